package unnamed;

public final class TypeRegistry implements ErrorHandler {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    // Builds the nested type chain once when the class is loaded.
    static {
        // Seven nested bindings: TypeSeed(1) is innermost, and nest levels 2 to 7 wrap it outward.
        TypeChains.register(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class,
                TypeChains.nest(TypeChains.bind(TypeEntry.class, new TypeSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void handle(Object metadata, Object recorder) {
        // Every call throws; this method never returns normally.
        throw ExceptionFactory.create(metadata);
    }
}
