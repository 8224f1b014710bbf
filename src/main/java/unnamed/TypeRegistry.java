/*
 * Singleton ErrorHandler whose handle always throws, with static methods that forward to
 * DescriptorBuilder and return its strings unchanged. Class loading also registers one nested
 * TypeEntry chain.
 */
package unnamed;

public final class TypeRegistry implements ErrorHandler {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    // Builds the nested type chain once when the class is loaded.
    static {
        // Seven bind calls on TypeEntry nest from the inside out. The innermost binds TypeSeed(1),
        // each outer level wraps the previous one with nest depths 2 to 7, and TypeChains.register
        // receives the outermost.
        TypeChains.register(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class, new TypeSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /** DescriptorBuilder's steps under the names FailingCallback calls them by. */
    public static String register(Object descriptor) {
        return DescriptorBuilder.register(descriptor);
    }

    public static String of(Class<?> type, Object argument) {
        return DescriptorBuilder.ofClass(type, argument);
    }

    public static String withArity(Object argument, int index) {
        return DescriptorBuilder.nested(argument, index);
    }

    @Override
    public final void handle(Object metadata, Object recorder) {
        // Never returns normally: the exception from ExceptionFactory.create(metadata) is thrown,
        // and recorder is not read.
        throw ExceptionFactory.create(metadata);
    }
}
