/*
 * Three constructors, each passing straight to ViewGroup.MarginLayoutParams: from a size, from XML
 * layout attributes, or copied from other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Layout params with margins: ViewGroup.MarginLayoutParams under the name ExtendedLayoutParams extends. */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Width and height may be exact pixels or MATCH_PARENT or WRAP_CONTENT.
     */
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }

    public BaseLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
