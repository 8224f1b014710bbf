/*
 * Adds one menu item carrying the given label, icon and order. The item is shown in the bar if
 * there is room, and a click starts the given Intent from the given Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

/** Adds the item of a recognised text (API 28+): chosen, it starts its Intent. */
public final class Api28MenuHelper {
    private Api28MenuHelper() {
    }

    public static void addItem(Menu menu, int order, Context context, CharSequence label, Drawable icon, Intent action) {
        MenuItem item = menu.add(Menu.NONE, Menu.NONE, order, label);
        item.setIcon(icon);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setOnMenuItemClickListener(menuItem -> {
            // If no activity handles the Intent, startActivity throws ActivityNotFoundException
            // inside this listener.
            context.startActivity(action);
            // Returning true marks the click as consumed.
            return true;
        });
    }
}
