/*
 * Each static method forwards its arguments unchanged to one DescriptorBuilder method and returns
 * that method's String, so either name yields the same result.
 */
package unnamed;

/** DescriptorBuilder under the names TypeRegistry calls it by. */
public final class TypeChains {
    private TypeChains() {
    }

    public static String register(Object descriptor) {
        return DescriptorBuilder.register(descriptor);
    }

    public static String bind(Class<?> type, Object argument) {
        return DescriptorBuilder.ofClass(type, argument);
    }

    public static String nest(Object argument, int index) {
        return DescriptorBuilder.nested(argument, index);
    }
}
