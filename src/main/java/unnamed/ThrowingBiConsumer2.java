/*
 * Shared error handler that throws the exception ExceptionFactory builds from the failure and
 * ignores the second argument. Loading the class registers a Target descriptor nested three levels
 * deep, with indices 2 and 3.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements ErrorHandler {
   public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

   static {
      Class<Target> innerClass = Target.class;
      Class<Target> middleClass = Target.class;
      Descriptors.register(Descriptors.describe(Target.class, Descriptors.withIndex(Descriptors.describe(middleClass, Descriptors.withIndex(Descriptors.describe(innerClass, new FactorVector(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object failure, Object executable) {
      throw ExceptionFactory.forValue(failure);
   }
}
