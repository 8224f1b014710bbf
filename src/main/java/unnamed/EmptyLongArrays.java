/*
 * Holds one shared zero-length long array, assigned after an Initializer is constructed with 0.
 */
package unnamed;

public abstract class EmptyLongArrays {
   public static final long[] EMPTY;

   static {
      new Initializer(0);
      EMPTY = new long[0];
   }
}
