package unnamed;

import android.view.MenuItem;

/** Runs a TextMenuItem's onClick with the populator's MenuHost when the item is chosen. */
public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final TextMenuItem item;
    public final MenuPopulator populator;

    public MenuClickListener(int kind, TextMenuItem item, MenuPopulator populator) {
        this.kind = kind;
        this.item = item;
        this.populator = populator;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        item.onClick.invoke(populator.view);
        return true;
    }
}
