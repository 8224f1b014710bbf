/*
 * Exposes a Compose MutableState as a DynamicValue whose value is read anew on each resolve.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DynamicStateHolder
        implements DynamicValue {

    public final MutableState state;

    public DynamicStateHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        // context is not used; the state's current value is returned.
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicStateHolder)) {
            return false;
        }
        DynamicStateHolder d = (DynamicStateHolder)obj;
        // Two holders are equal only when they wrap the very same state object, matching hashCode,
        // which uses that object's hash.
        return this.state == d.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
