package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/** A toggle row switch's change: stores the FeatureFlags with switch `index` (0 to 3) set to the new value. */
public final class ToggleLambda implements ActionFunction<Object, Object> {
    public final MainViewModel owner;
    public final State flag;
    public final int index;

    public ToggleLambda(MainViewModel owner, State flag, int index) {
        this.owner = owner;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        boolean on = (Boolean) value;
        FeatureFlags flags = (FeatureFlags) flag.getValue();
        owner.setAppSettings(flags.copy(index == 0 ? on : flags.getFlagOne(), index == 1 ? on : flags.getFlagTwo(),
                index == 2 ? on : flags.getFlagThree(), index == 3 ? on : flags.getFlagFour()));
        return Unit.INSTANCE;
    }
}
