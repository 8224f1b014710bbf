package unnamed;

import java.util.List;

/** A lazy run's key by index: the item key of the list's element at that index. */
public final class KeyedItems implements ActionFunction<Integer, Object> {
    public final int kind;
    public final ActionFunction keyOf;
    public final List items;

    public KeyedItems(int kind, ActionFunction keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return keyOf.invoke(items.get(index));
    }
}
