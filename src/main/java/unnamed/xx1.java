package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.List;

/**
 * A LazyListState under its obfuscated name, with the members the profile list's drag code
 * calls; equal when it wraps the same state. e stands for its scroll position (UiActionTask).
 */
public final class xx1 {
    public final LazyListState state;
    public final ScrollPosition e = new ScrollPosition();

    public xx1(LazyListState state) {
        this.state = state;
    }

    /** The layout info: the visible items, the viewport's start and end offsets. */
    public qx1 j() {
        LazyListLayoutInfo info = state.getLayoutInfo();
        List<rx1> items = new ArrayList<>();
        for (LazyListItemInfo item : info.getVisibleItemsInfo()) {
            items.add(new rx1(item.getIndex(), item.getKey(), item.getOffset(), item.getSize()));
        }
        return new qx1(items, info.getViewportStartOffset(), info.getViewportEndOffset());
    }

    public int h() {
        return state.getFirstVisibleItemIndex();
    }

    public int i() {
        return state.getFirstVisibleItemScrollOffset();
    }

    /** canScrollBackward */
    public boolean a() {
        return state.getCanScrollBackward();
    }

    /** canScrollForward */
    public boolean c() {
        return state.getCanScrollForward();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xx1 && ((xx1) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    /** The scroll position; e holds the state of the nearest item range (a uw1). */
    public static final class ScrollPosition {
        public Object e;
    }
}
