/*
 * Error handler singleton: reject throws whatever ExceptionFactory.wrap returns for the code, with
 * the message unused. A static block registers a DescriptorTarget descriptor nested three levels
 * deep.
 */
package unnamed;

public final class ThrowingSink implements ErrorHandler {

    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        Class<DescriptorTarget> a, b;
        a = DescriptorTarget.class;
        b = DescriptorTarget.class;
        DescriptorBuilder.register(DescriptorBuilder.ofClass(DescriptorTarget.class, DescriptorBuilder.nested(DescriptorBuilder.ofClass(b, DescriptorBuilder.nested(DescriptorBuilder.ofClass(a, new BaseDescriptor(1)), 2)), 3)));
    }

    @Override
    public final void reject(Object code, Object message) {
        throw ExceptionFactory.wrap(code);
    }
}
