package unnamed;

import androidx.compose.runtime.State;

/**
 * The states a VPN start reads (a ye3 under its obfuscated name): c and d the two route maps, e the
 * validation result (a ve3), f the validated config (a we3).
 */
public final class ye3 {
    public State<?> c;
    public State<?> d;
    public State<?> e;
    public State<?> f;
}
