/*
 * Error handler whose accept always throws the error that HashUtils.errorFor builds from the first
 * argument; the second argument is not used. Loading the class also registers a type description
 * with TypeRegistry.
 */
package unnamed;

public final class FailingCallback implements ErrorHandler {
    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeRegistry.register(TypeRegistry.of(RegisteredType.class,
                TypeRegistry.withArity(TypeRegistry.of(type, new TypeArgument(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashUtils.errorFor(obj);
    }
}
