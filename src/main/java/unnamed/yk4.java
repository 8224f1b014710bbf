package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The values of one key of a multimap, as a live view of its backing list: reads and writes go to
 * the list the multimap holds for key.
 */
public class yk4 extends AbstractList {
    public final kl4 multimap;
    public final Object key;
    public final List delegate;
    public final yk4 ancestor;

    public yk4(kl4 multimap, Object key, List delegate, yk4 ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
