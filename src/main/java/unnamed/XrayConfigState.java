package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A Compose state as the settings page declares it: what {@link StateCollector#collect} gives,
 * a {@link HeldState} over the collected state.
 */
public interface XrayConfigState extends MutableState<Object>, ObservableValue, ValueHolder {
    @Override
    Object getValue();
}
