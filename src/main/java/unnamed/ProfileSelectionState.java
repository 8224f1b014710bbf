/*
 * Holds the inputs of a selection (model key, filter, sort, range and extra) plus a dirty flag
 * kept in a MutableState, which starts out true. update$default writes new inputs and sets dirty
 * to true when they differ from the stored ones.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ProfileSelectionState {
    public mu1 modelKey;
    public Density filter;
    public SortSpec sort;
    public ServerInfo range;
    public final MutableState dirty;
    public Object extra;
    public long version;

    public ProfileSelectionState(mu1 modelKey, Density filter, SortSpec sort, ServerInfo range, Object extra) {
        this.modelKey = modelKey;
        this.filter = filter;
        this.sort = sort;
        this.range = range;
        this.extra = extra;
        this.dirty = StateFactory.create(true);
        this.version = 0L;
    }

    /**
     * Flag bits choose which arguments are replaced by the stored values: 1 for modelKey, 2 for
     * filter and 8 for range. For example, flag 3 keeps the stored key and filter and applies only
     * the given range.
     */
    public static void update$default(ProfileSelectionState selectionSpec, mu1 modelKey, Density filter, ServerInfo range, int flag) {
        if ((flag & 1) != 0) {
            modelKey = selectionSpec.modelKey;
        }
        if ((flag & 2) != 0) {
            filter = selectionSpec.filter;
        }
        SortSpec sort = selectionSpec.sort;
        if ((flag & 8) != 0) {
            range = selectionSpec.range;
        }
        Object extra = selectionSpec.extra;
        mu1 currentKey = selectionSpec.modelKey;
        MutableState dirty = selectionSpec.dirty;
        boolean sameExtra;
        // modelKey is compared by identity, and the other fields through ConfigUtils.areEqual. Any
        // difference overwrites all four fields at once and marks the state dirty.
        if (modelKey != currentKey || !ConfigUtils.areEqual(filter, selectionSpec.filter) || !ConfigUtils.areEqual(sort, selectionSpec.sort) || !ConfigUtils.areEqual(range, selectionSpec.range)) {
            selectionSpec.modelKey = modelKey;
            selectionSpec.filter = filter;
            selectionSpec.sort = sort;
            selectionSpec.range = range;
            dirty.setValue(true);
        } else {
            sameExtra = ConfigUtils.areEqual(extra, selectionSpec.extra);
            if (!sameExtra) {
                selectionSpec.extra = extra;
                dirty.setValue(true);
            }
        }
    }
}
