/*
 * Input helper for a TextView that forwards filter and enabled-state calls to an enabled delegate
 * only when Platform reports support. Otherwise filters come back unchanged, setEnabled does
 * nothing, and updateEnabled only records the flag.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewInputHelper extends InputHelper {
   public final EnabledDelegate delegate;

   public TextViewInputHelper(TextView view) {
      this.delegate = new EnabledDelegate(view);
   }

   @Override
   public final InputFilter[] filter(InputFilter[] filters) {
      InputFilter[] result;
      if(!Platform.isSupported()) {
         result = filters;
      } else {
         result = this.delegate.filter(filters);
      }

      return result;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      if(Platform.isSupported()) {
         this.delegate.setEnabled(enabled);
      }

   }

   @Override
   public final void updateEnabled(boolean enabled) {
      if(!Platform.isSupported()) {
         // Writing the delegate's field directly keeps its flag current without running its update
         // logic.
         this.delegate.enabled = enabled;
      } else {
         this.delegate.updateEnabled(enabled);
      }

   }
}
