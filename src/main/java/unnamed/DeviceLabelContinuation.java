/*
 * Holds the suspended state of DeviceLabeler.label (label, source, saved state and label bits) and
 * re-enters label when resumed.
 */
package unnamed;

public final class DeviceLabelContinuation extends ContinuationBase {
    public final DeviceLabeler owner;
    public String label;
    public Object source;
    public Object savedState;
    public int labelBits;

    public DeviceLabelContinuation(DeviceLabeler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in savedState and the top bit of labelBits is set before label
        // runs again with a null first argument.
        this.savedState = result;
        this.labelBits |= 0x80000000;
        return this.owner.label(null, this);
    }
}
