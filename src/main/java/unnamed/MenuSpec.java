package unnamed;

import java.util.List;

/** The entries of a text context menu, in order (MenuEntry each). */
public final class MenuSpec {
    public final List items;

    public MenuSpec(List items) {
        this.items = items;
    }
}
