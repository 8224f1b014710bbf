/*
 * Sizes a hosted Android view inside the layout system. Constraints become view measure specs, the
 * view is measured, and its measured size becomes the layout size, with a ViewPlacement carrying
 * the view and update callback for placement. Intrinsic queries measure the view with the other
 * axis left unspecified and report the size on the axis asked for, so the min and max versions
 * return the same value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class AndroidViewMeasurePolicy implements Alignment {
    public final HostLayout view;
    public final LayoutNodeHandle updateCallback;

    public AndroidViewMeasurePolicy(HostLayout hostLayout, LayoutNodeHandle callback) {
        this.view = hostLayout;
        this.updateCallback = callback;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        HostLayout hostView = this.view;
        // The width bound i becomes the width spec with 0 as its minimum. The height spec uses
        // mode 0, MeasureSpec.UNSPECIFIED, so the view picks its own height.
        hostView.measure(ViewMeasure.measureSpec(hostView, 0, i, hostView.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return hostView.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        HostLayout hostView = this.view;
        hostView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ViewMeasure.measureSpec(hostView, 0, i, hostView.getLayoutParams().height));
        return hostView.getMeasuredWidth();
    }

    @Override
    public final MeasuredResult measure(MeasuringScope scope, List measurables, long j) {
        HostLayout hostView = this.view;
        int childCount = hostView.getChildCount();
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // With no child, the host takes the smallest size the constraints allow and places
        // nothing.
        if (childCount == 0) {
            return scope.layout(ConstraintsMath.minWidth(j), ConstraintsMath.minHeight(j), emptyMap, Placements.NONE);
        }
        // Nonzero minimums are pushed onto the first child so that it is at least the constrained
        // size. A zero minimum leaves the child's own minimum unchanged.
        if (ConstraintsMath.minWidth(j) != 0) {
            hostView.getChildAt(0).setMinimumWidth(ConstraintsMath.minWidth(j));
        }
        if (ConstraintsMath.minHeight(j) != 0) {
            hostView.getChildAt(0).setMinimumHeight(ConstraintsMath.minHeight(j));
        }
        int minWidth = ConstraintsMath.minWidth(j);
        int maxWidth = ConstraintsMath.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = hostView.getLayoutParams();
        int widthSpec = ViewMeasure.measureSpec(hostView, minWidth, maxWidth, layoutParams.width);
        int minHeight = ConstraintsMath.minHeight(j);
        int maxHeight = ConstraintsMath.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = hostView.getLayoutParams();
        // Each axis spec combines that axis's min and max constraint with the matching
        // layout-param dimension.
        hostView.measure(widthSpec, ViewMeasure.measureSpec(hostView, minHeight, maxHeight, layoutParams2.height));
        return scope.layout(hostView.getMeasuredWidth(), hostView.getMeasuredHeight(), emptyMap, new ViewPlacement(hostView, this.updateCallback, 1));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        HostLayout hostView = this.view;
        hostView.measure(ViewMeasure.measureSpec(hostView, 0, i, hostView.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return hostView.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        HostLayout hostView = this.view;
        hostView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ViewMeasure.measureSpec(hostView, 0, i, hostView.getLayoutParams().height));
        return hostView.getMeasuredWidth();
    }
}
