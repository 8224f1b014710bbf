/*
 * Shared error handler that throws the exception built from the failure and ignores the second
 * argument. Loading the class registers a two-level Target descriptor with index 2.
 */
package unnamed;

public final class UnsupportedWriter implements ErrorHandler {
   public static final UnsupportedWriter INSTANCE = new UnsupportedWriter();

   static {
      Class<Target> innerClass = Target.class;
      Descriptors.register(Descriptors.describe(Target.class, Descriptors.withIndex(Descriptors.describe(innerClass, new FactorVector(1)), 2)));
   }

   @Override
   public final void accept(Object failure, Object executable) {
      throw ExceptionFactory.forValue(failure);
   }
}
