/*
 * Error handler that always throws an exception built from its first argument, and registers a
 * MetadataKind descriptor at class initialization.
 */
package unnamed;

public final class UnsupportedCallbackThrower
        implements ErrorHandler
{
    public static final UnsupportedCallbackThrower INSTANCE = new UnsupportedCallbackThrower();

    @Override
    public final void accept(Object first, Object second) {
        // The second argument is ignored and the method never returns normally.
        throw unnamed.ExceptionFactory.create(first);
    }

    static
    {
        Class<MetadataKind> kind = MetadataKind.class;
        // Five nested typed nodes for MetadataKind, the innermost wrapping a DescriptorFactory(1),
        // with child indexes 2 through 5 from the inside out; kind and MetadataKind.class are the
        // same class.
        DescriptorBuilder.register(DescriptorBuilder.typedNode(MetadataKind.class, DescriptorBuilder.typedChild(DescriptorBuilder.typedNode(MetadataKind.class, DescriptorBuilder.typedChild(DescriptorBuilder.typedNode(MetadataKind.class, DescriptorBuilder.typedChild(DescriptorBuilder.typedNode(MetadataKind.class, DescriptorBuilder.typedChild(DescriptorBuilder.typedNode(kind, new DescriptorFactory(1)), 2)), 3)), 4)), 5)));
    }
}
