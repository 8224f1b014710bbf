/*
 * Gson stream adapter for byte values: it reads an int token and checks its range, and it writes
 * the byte widened to a long; JSON null passes through both ways.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class ByteTypeAdapter extends ValueAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         int value;
         try {
            value = reader.nextInt();
         } catch (NumberFormatException e) {
            // A token that cannot be parsed as an int surfaces as a ParseException, not a
            // NumberFormatException.
            throw new ParseException(e);
         }

         // Both signed and unsigned byte ranges are accepted; 200 passes and the cast turns it
         // into -56.
         if(value <= 255 && value >= -128) {
            return Byte.valueOf((byte)value);
         } else {
            throw new ParseException(ExceptionFactory.messageBuilder(value, "Lossy conversion from ", " to byte; at path ").append(reader.getPreviousPath()).toString());
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if(number == null) {
         writer.nullValue();
      } else {
         // The stored byte is sign-extended, so a value read as 200 is written back as -56.
         writer.value((long)number.byteValue());
      }

   }
}
