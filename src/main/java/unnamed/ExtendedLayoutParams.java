/*
 * Layout parameters that add sizing, margin and wrapping fields to the base parameters. Each
 * constructor only forwards to the matching base constructor, so the added fields start at false
 * or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
   public boolean autoSized;
   public int marginStart;
   public int marginEnd;
   public boolean fillWidth;
   public boolean fillHeight;
   public boolean wrapped;

   public ExtendedLayoutParams(int width, int height) {
      super(width, height);
   }

   public ExtendedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
