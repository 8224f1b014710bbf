/*
 * Forwards to DescriptorBuilder, so descriptors registered here end up in its REGISTERED set.
 */
package unnamed;

/** DescriptorBuilder under the names two handlers call it by. */
public final class Descriptors {
    private Descriptors() {
    }

    public static String register(Object descriptor) {
        return DescriptorBuilder.register(descriptor);
    }

    /**
     * Gives the class name with the argument in angle brackets: String.class and 1:x give
     * java.lang.String<1:x>.
     */
    public static String describe(Class<?> type, Object argument) {
        return DescriptorBuilder.ofClass(type, argument);
    }

    /**
     * Puts the index first: argument x at index 1 gives 1:x.
     */
    public static String withIndex(Object argument, int index) {
        return DescriptorBuilder.nested(argument, index);
    }
}
