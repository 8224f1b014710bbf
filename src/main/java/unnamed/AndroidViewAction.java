/*
 * A zero-argument action whose kind picks one operation on an EmbeddedViewHolder. Kind 0
 * invalidates the layout node's layout, and kind 1 re-runs the update provider through the owner's
 * read observer. Kind 2 saves the typed view's hierarchy state, kind 3 runs the release block and
 * then releases the view, kind 4 runs the reset block, and any other kind runs the update block.
 * Kind 2 returns the new SparseArray; every other kind returns UnitResult.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class AndroidViewAction extends ArityLambda implements ValueProvider {

    /**
     * Fixed at construction. Values 0 to 4 have their own branches, and every other value falls to
     * the update-block branch.
     */
    public final int kind;
    public final EmbeddedViewHolder holder;

    public AndroidViewAction(EmbeddedViewHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitResult result = UnitResult.INSTANCE;
        EmbeddedViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                holder.getLayoutNode().invalidateLayout();
                return result;
            case 1:
                // The observed update runs only while updates are enabled, the holder is attached
                // and the view's parent is still this holder; otherwise nothing runs.
                if (holder.updatesEnabled && holder.isAttachedToWindow() && holder.getView().getParent() == holder) {
                    SnapshotOwner root = ViewOwners.ownerOf(holder);
                    ViewCallbacks callback = ViewCallbacks.ON_UPDATE;
                    ValueProvider update = holder.getUpdate();
                    // Runs update through the owner's observer, with this holder as the scope and
                    // ON_UPDATE as the callback.
                    root.observer.observeReads(holder, callback, update);
                }
                return result;
            case 2:
                // A new SparseArray is built on each call and handed back to the caller.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                holder.typedView.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                View view = holder.typedView;
                // The release block receives the view before releaseView runs on the holder.
                holder.getReleaseBlock().invoke(view);
                EmbeddedViewHolder.releaseView(holder);
                return result;
            case 4:
                View view2 = holder.typedView;
                holder.getResetBlock().invoke(view2);
                return result;
            default:
                View view3 = holder.typedView;
                holder.getUpdateBlock().invoke(view3);
                return result;
        }
    }
}
