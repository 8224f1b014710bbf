/*
 * Orders apps with the ones in the current selection first, falling back to a given comparator for
 * ties. The selection State is read each time compare runs.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.Comparator;

/** Selected apps first (the {@link SelectionKey} order), then the given order. */
public final class SelectionComparator implements Comparator<Object> {
    public final Comparator then;
    public final SelectionKey key;
    public final int kind;

    public SelectionComparator(Comparator then, State selection, int kind) {
        this.then = then;
        this.key = new SelectionKey(selection, kind);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        // Boolean.compareTo puts false before true, and SelectionKey gives false for a selected
        // app. So a selected app compared with an unselected one gives -1.
        int bySelection = ((Boolean) key.invoke(first)).compareTo((Boolean) key.invoke(second));
        // Apps that are both selected or both unselected keep the order of then.
        return bySelection != 0 ? bySelection : then.compare(first, second);
    }
}
