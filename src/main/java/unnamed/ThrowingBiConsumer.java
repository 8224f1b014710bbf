/*
 * Stateless BiAction singleton. Its accept turns the first argument into a Throwable through
 * ExceptionFactory and throws it, ignoring the second argument. At class load, the static block
 * builds a descriptor from nested TypeMarker entries (indices 2 and 3 around TypeDescriptor(1))
 * and does not store the result.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiAction {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<TypeMarker> type = TypeMarker.class;
        Class<TypeMarker> sameType = TypeMarker.class;
        DescriptorBuilder.build(DescriptorBuilder.withType(TypeMarker.class, DescriptorBuilder.withIndex(
                DescriptorBuilder.withType(sameType, DescriptorBuilder.withIndex(
                        DescriptorBuilder.withType(type, new TypeDescriptor(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object throwable, Object node) {
        // Always rethrows the first argument
        throw ExceptionFactory.toThrowable(throwable);
    }
}
