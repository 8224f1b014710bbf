/*
 * A zero-argument action that hands its stored string to the target's handle method and returns
 * UnitResult. Kind 0 and every other kind run the same call, so the kind never changes the
 * outcome.
 */
package unnamed;

public final class StringCallAction implements ValueProvider {

    public final int kind;
    public final StringTarget target;
    public final String argument;

    public StringCallAction(StringTarget target, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = UnitResult.INSTANCE;
        String str = this.argument;
        StringTarget callback = this.target;
        switch (kind) {
            case 0:
                callback.handle(str);
                return result;
            default:
                callback.handle(str);
                return result;
        }
    }
}
