package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose MutableState under the name the kernel card reads it by ({@link HeldState} is one). */
public interface MutableStateHolder extends MutableState<Object> {
}
