package unnamed;

import java.io.IOException;

public class ByteTypeAdapter extends ValueAdapter {
   @Override
   public final Object read(JsonReader reader) {
      // The null token is consumed so the reader moves past it.
      if(reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            throw new ParseException(e);
         }

         // Accepts -128 to 255; values above 127 wrap, so 200 reads as -56.
         if(value <= 255 && value >= -128) {
            return Byte.valueOf((byte)value);
         } else {
            throw new ParseException(ExceptionFactory.messageBuilder(value, "Lossy conversion from ", " to byte; at path ").append(reader.getPath(true)).toString());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if(number == null) {
         writer.nullValue();
      } else {
         // byteValue truncates, so 300 is written as 44.
         writer.value((long)number.byteValue());
      }

   }
}
