/*
 * Each method hands its arguments unchanged to a DescriptorBuilder method and returns that
 * method's String, adding no behaviour of its own.
 */
package unnamed;

/** DescriptorBuilder under the names ExceptionThrower calls it by. */
public final class FieldSpecs {
    private FieldSpecs() {
    }

    public static String finish(Object descriptor) {
        return DescriptorBuilder.register(descriptor);
    }

    public static String attach(Class<?> type, Object argument) {
        return DescriptorBuilder.ofClass(type, argument);
    }

    /**
     * The index goes through as given, with no range check here.
     */
    public static String tagged(Object argument, int index) {
        return DescriptorBuilder.nested(argument, index);
    }
}
