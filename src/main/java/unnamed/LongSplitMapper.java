/*
 * Function that passes one 32-bit half of a packed value to an int mapper and returns a new packed
 * long with the mapped result in that same half and zeros in the other half.
 */
package unnamed;

// Maps one 32-bit half of a packed value; even modes use the high half, odd modes the low half.
public final class LongSplitMapper extends LambdaBase implements ActionFunction {
   public final int mode;
   public final ActionFunction mapper;

   public LongSplitMapper(int mode, ActionFunction mapper) {
      super(1);
      this.mode = mode;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      int mode = this.mode;
      ActionFunction mapper = this.mapper;
      PackedLong result;
      switch(mode) {
         case 0:
            // Example: bits 0x0000000500000007 give 5 to the mapper, and a result of 2 becomes
            // 0x0000000200000000.
            result = new PackedLong((long)((Number)mapper.apply((int)(((PackedValue)value).bits >> 32))).intValue() << 32);
            break;
         case 1:
            // Masking after intValue stops sign extension, so a result of -1 becomes
            // 0x00000000FFFFFFFF and the high half stays zero.
            result = new PackedLong(((Number)mapper.apply((int)(((PackedValue)value).bits & 4294967295L))).intValue() & 4294967295L);
            break;
         case 2:
            result = new PackedLong((long)((Number)mapper.apply((int)(((PackedValue)value).bits >> 32))).intValue() << 32);
            break;
         // Every mode other than 0, 1 and 2 takes this low-half path.
         default:
            result = new PackedLong(((Number)mapper.apply((int)(((PackedValue)value).bits & 4294967295L))).intValue() & 4294967295L);
      }

      return result;
   }
}
