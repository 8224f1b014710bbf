/*
 * A singleton error handler whose handle throws whatever ExceptionFactory.create builds from the
 * code metadata.
 */
package unnamed;

public final class ExceptionThrower implements ErrorHandler {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    @Override
    public void handle(Object codeMetadata, Object errorMessage) {
        throw ExceptionFactory.create(codeMetadata);
    }

    static {
        Class<BaseDisposer> firstType = BaseDisposer.class;
        Class<BaseDisposer> secondType = BaseDisposer.class;
        Class<BaseDisposer> thirdType = BaseDisposer.class;
        // Runs once at class initialization. It nests four FieldSpecs.attach calls on
        // BaseDisposer, tags the levels 2 to 4 around a TagSeed(1) seed, and then passes the
        // result to finish.
        FieldSpecs.finish(FieldSpecs.attach(BaseDisposer.class, FieldSpecs.tagged(FieldSpecs.attach(thirdType, FieldSpecs.tagged(FieldSpecs.attach(secondType, FieldSpecs.tagged(FieldSpecs.attach(firstType, new TagSeed(1)), 2)), 3)), 4)));
    }

}
