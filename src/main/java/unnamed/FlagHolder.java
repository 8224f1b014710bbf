/*
 * Keeps one observable boolean in Compose state, false until setFlag changes it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagHolder
{
    public final MutableState flag;

    public FlagHolder() {
        this.flag = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    public final void setFlag(boolean value) {
        // The value is boxed and stored so readers of flag see the update.
        this.flag.setValue(Boolean.valueOf(value));
    }
}
