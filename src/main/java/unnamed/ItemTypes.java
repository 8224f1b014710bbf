package unnamed;

import java.util.List;

/** A lazy run's content type by index: the per-app rows are all of one type (null). */
public final class ItemTypes implements ActionFunction<Integer, Object> {
    public final int kind;
    public final List items;

    public ItemTypes(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
