/*
 * Reacts to pointer changes whose type the subclass accepts through isBackKey, and picks an icon
 * to pass to the subclass's navigate method. A press (event type 4) marks the node pending and
 * navigates unless a descendant check clears the flag. A release (type 5), a cancel or a detach
 * goes through handleBackDismiss, which acts only while pending and hands control to an ancestor
 * of this class, or navigates with null when there is none. The pending flag is the shared state
 * that links a press to its later dismissal.
 */
package unnamed;

import java.util.List;

public abstract class BackStackHandler extends NodeBase implements TraversalNode, PointerEventNode, LocalReaderNode {
    /**
     * Set only by a press and cleared by handleBackDismiss, so a dismiss without an earlier press
     * does nothing.
     */
    public boolean pending;
    public IconOwner parent;
    public HoverIcon fallback;

    public BackStackHandler(HoverIcon fallback, IconOwner parent) {
        this.parent = parent;
        this.fallback = fallback;
    }

    @Override
    public final void onPointerEvent(PollResult result, ItemsOperation operation, long bounds) {
        // Only the Main pass is handled. The first change whose type passes isBackKey decides the
        // outcome; later changes in the same event are not looked at.
        if (operation == ItemsOperation.Main) {
            List changes = result.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                if (isBackKey(((PointerChange) changes.get(i)).type)) {
                    int eventType = result.eventType;
                    if (eventType == 4) {
                        pending = true;
                        handleBackPress();
                        return;
                    }
                    if (eventType == 5) {
                        handleBackDismiss();
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final void onCancelPointerInput() {
        handleBackDismiss();
    }

    public final void navigateToParentOrFallback() {
        ItemList holder = new ItemList();
        TreeWalker.visitAncestors(this, new AncestorCollector(holder));
        // The collector may leave value null; then, or when the ancestor has no fallback, this
        // node's own fallback is used.
        BackStackHandler ancestor = (BackStackHandler) holder.value;
        HoverIcon icon;
        if (ancestor == null || (icon = ancestor.fallback) == null) {
            icon = fallback;
        }
        navigate(icon);
    }

    public abstract void navigate(PointerIconSpec icon);

    public final void handleBackPress() {
        BooleanHolder flag = new BooleanHolder();
        flag.value = true;
        TreeWalker.visitDescendants(this, new DescendantCheck(flag));
        // The flag starts true and only the descendant check can clear it, so a node with no
        // descendants always navigates.
        if (flag.value) {
            navigateToParentOrFallback();
        }
    }

    public abstract boolean isBackKey(int type);

    public final void handleBackDismiss() {
        if (pending) {
            pending = false;
            // Pending is cleared even when the node is detached, but navigation happens only while
            // attached.
            if (attached) {
                ItemList holder = new ItemList();
                TreeWalker.visitAncestors(this, new AncestorVisitor(1, holder));
                BackStackHandler ancestor = (BackStackHandler) holder.value;
                if (ancestor != null) {
                    ancestor.navigateToParentOrFallback();
                    return;
                }
                navigate(null);
            }
        }
    }

    @Override
    public final void onDetach() {
        handleBackDismiss();
    }

    @Override
    public final long touchBoundsExpansion() {
        if (parent != null) {
            DensityScale density = NodeAccess.layoutNodeOf(this).density;
            // When a parent is set, 10 and 40 density units are converted to pixels and packed as
            // four values; without a parent there is no expansion.
            return BoundsPacking.pack(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
        }
        return BoundsValues.ZERO;
    }
}
