/*
 * Serves as an error handler that always throws, and registers a type descriptor for MetadataType
 * when the class is initialized.
 */
package unnamed;

public final class ThrowingCallbackA
        implements ErrorHandler {
    public static final ThrowingCallbackA INSTANCE = new ThrowingCallbackA();

    @Override
    public final void accept(Object object, Object object2) {
        // The exception is built from the first argument alone and thrown; the second argument is
        // ignored and the method never returns normally.
        throw unnamed.ExceptionFactory.create(object);
    }

    /**
     * Runs once at class initialization, after INSTANCE is assigned, since static initializers run
     * in textual order.
     */
    static
    {
        // The four locals all hold MetadataType.class.
        Class<unnamed.MetadataType> clazz = unnamed.MetadataType.class;
        Class<unnamed.MetadataType> clazz2 = unnamed.MetadataType.class;
        Class<unnamed.MetadataType> clazz3 = unnamed.MetadataType.class;
        Class<unnamed.MetadataType> clazz4 = unnamed.MetadataType.class;
        // Registers five nested descriptor nodes for MetadataType: the innermost wraps a
        // TypeFactory(1), and each enclosing child carries one of the indexes 2, 3, 4 and 5, from
        // the inside out.
        DescriptorBuilder.register(
                DescriptorBuilder.node(
                        unnamed.MetadataType.class,
                        DescriptorBuilder.child(
                                DescriptorBuilder.node(
                                        clazz4,
                                        DescriptorBuilder.child(
                                                DescriptorBuilder.node(
                                                        clazz3,
                                                        DescriptorBuilder.child(
                                                                DescriptorBuilder.node(
                                                                        clazz2,
                                                                        DescriptorBuilder.child(DescriptorBuilder.node(clazz, new TypeFactory(1)), 2)
                                                                ),
                                                                3
                                                        )
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }
}
