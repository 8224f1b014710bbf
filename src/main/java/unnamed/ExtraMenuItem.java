package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** A menu item for a recognised text (API 28+): label, icon (or null) and the Intent it starts. */
public final class ExtraMenuItem extends MenuEntry {
    public final CharSequence label;
    public final Drawable icon;
    public final Intent action;

    public ExtraMenuItem(Object key, CharSequence label, Drawable icon, Intent action) {
        super(key);
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
