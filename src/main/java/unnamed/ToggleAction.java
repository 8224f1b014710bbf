/*
 * Calls the target with the inverse of the stored enabled flag and returns the unit value. Each
 * kind, 0 to 3 and any other, runs that same call, so kind does not change the result. Example:
 * enabled true calls target with false.
 */
package unnamed;

public final class ToggleAction implements ValueProvider {
    public final int kind;
    public final ActionFunction target;
    public final boolean enabled;

    public ToggleAction(ActionFunction target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.VALUE;
        boolean enabled = this.enabled;
        ActionFunction target = this.target;
        switch (kind) {
            case 0:
                {
                    target.invoke(!enabled);
                    return unit;
                }
            case 1:
                {
                    target.invoke(!enabled);
                    return unit;
                }
            case 2:
                {
                    target.invoke(!enabled);
                    return unit;
                }
            default:
                {
                    target.invoke(!enabled);
                    return unit;
                }
        }
    }
}
