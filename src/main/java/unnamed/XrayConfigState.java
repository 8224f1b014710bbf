package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose state as the decompiled files declare it. */
public interface XrayConfigState extends MutableState<Object> {
    @Override
    Object getValue();
}
