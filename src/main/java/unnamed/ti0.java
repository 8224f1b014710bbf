package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot never written, under its obfuscated name. */
public final class ti0 {
    public static final Object a = Composer.Companion.getEmpty();

    private ti0() {
    }
}
