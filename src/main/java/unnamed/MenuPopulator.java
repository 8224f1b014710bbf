/*
 * Rebuilds an Android menu from the current MenuSpec of itemsProvider. Text items become menu
 * items with click listeners, extra items are added on API 28 and up, and each separator starts a
 * new group.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class MenuPopulator {
    public final MenuSource itemsProvider;
    public final MenuSource secondaryProvider;
    public final MenuHost view;
    public final View ViewGroup;

    public MenuPopulator(MenuHost host, MenuSource itemsSource, MenuSource secondarySource, View anchor) {
        this.view = host;
        this.itemsProvider = itemsSource;
        this.secondaryProvider = secondarySource;
        this.ViewGroup = anchor;
    }

    public final boolean populateMenu(Menu menu) {
        MenuSpec spec = (MenuSpec) this.itemsProvider.current();
        // A null spec leaves the menu untouched and returns false.
        if (ObjectsUtils.areEqual(spec, null)) {
            return false;
        }
        menu.clear();
        List items = spec.items;
        int size = items.size();
        // i is the running order and also the fallback item id; i2 is the group id. Both start at
        // 1.
        int i = 1;
        int i2 = 1;
        for (int i4 = 0; i4 < size; i4++) {
            MenuEntry entry = (MenuEntry) items.get(i4);
            if (entry instanceof TextMenuItem) {
                int itemId = android.R.id.cut;
                int nextOrder = i + 1;
                Object key = entry.key;
                if (!ObjectsUtils.areEqual(key, MenuActions.CUT)) {
                    if (ObjectsUtils.areEqual(key, MenuActions.COPY)) {
                        itemId = android.R.id.copy;
                    } else if (ObjectsUtils.areEqual(key, MenuActions.PASTE)) {
                        itemId = android.R.id.paste;
                    } else if (ObjectsUtils.areEqual(key, MenuActions.SELECT_ALL)) {
                        itemId = android.R.id.selectAll;
                    } else {
                        // Known keys map to platform ids; any other key uses the current order as
                        // its id. Example: Cut, Copy, a separator, then an unknown item give cut
                        // at order 1 group 1, copy at order 2 group 1, and the unknown item with
                        // id 3, order 3, group 2.
                        itemId = ObjectsUtils.areEqual(key, MenuActions.AUTOFILL) ? android.R.id.autofill : i;
                    }
                }
                TextMenuItem textItem = (TextMenuItem) entry;
                MenuItem menuItem = menu.add(i2, itemId, i, textItem.title);
                // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
                menuItem.setShowAsAction(2);
                menuItem.setOnMenuItemClickListener(new MenuClickListener(0, textItem, this));
                i = nextOrder;
            } else if (entry instanceof ExtraMenuItem) {
                // Below API 28, extra items are dropped without using up an order number.
                if (Build.VERSION.SDK_INT >= 28) {
                    Context context = this.ViewGroup.getContext();
                    ExtraMenuItem extraItem = (ExtraMenuItem) entry;
                    Api28MenuHelper.addItem(menu, i, context, extraItem.label, extraItem.icon, extraItem.action);
                    i++;
                }
            } else if (entry instanceof MenuSeparator) {
                i2++;
            }
        }
        return true;
    }
}
