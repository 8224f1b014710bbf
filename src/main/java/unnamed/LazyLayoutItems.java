package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

/** The items of a lazy layout: their count, the key at an index, and the index of each key. */
public abstract class LazyLayoutItems {
    public final LazyLayoutKeyIndexMap keyIndexMap;

    public LazyLayoutItems(LazyLayoutKeyIndexMap keyIndexMap) {
        this.keyIndexMap = keyIndexMap;
    }

    public abstract int size();

    public abstract Object getKey(int index);
}
