package unnamed;

import androidx.compose.material3.SheetValue;

/** Material3's SheetValue under its obfuscated name. */
public final class yg3 {
    public static final SheetValue Expanded = SheetValue.Expanded;

    private yg3() {
    }
}
