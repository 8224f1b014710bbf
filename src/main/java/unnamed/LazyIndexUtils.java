/*
 * Small helpers for lazy layouts: two wrap a modifier with a LazyInputElement, and indexOfOrFind
 * resolves an item's current index from its key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class LazyIndexUtils
{
    /**
     * The action goes in the element's first slot and null in the second; withTrailingInput does
     * the reverse.
     */
    public static final Modifier withLeadingInput(Modifier modifier, ActionFunction keyEventAction) {
        return modifier.then(new LazyInputElement(keyEventAction, null));
    }

    public static final Modifier withTrailingInput(Modifier modifier, ActionFunction keyEventAction) {
        return modifier.then(new LazyInputElement(null, keyEventAction));
    }

    /**
     * Returns index when it still holds the key, else the key map's index, else index unchanged; a
     * null key or empty items also return index. For example, a key moved from 3 to 5 returns 5.
     */
    public static final int indexOfOrFind(int index, LazyLayoutItems items, Object key) {
        int keyIndex;
        if (key != null && items.size() != 0) {
            if (index < items.size() && key.equals(items.getKey(index))) {
                return index;
            }
            if ((keyIndex = items.keyIndexMap.getIndex(key)) != -1) {
                return keyIndex;
            }
        }
        return index;
    }
}
