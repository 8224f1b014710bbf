package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** The emoji support of one TextView, handed on to androidx.emoji2's EmojiTextViewHelper. */
public final class EnabledDelegate {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public EnabledDelegate(TextView view) {
        this.helper = new EmojiTextViewHelper(view);
    }

    public InputFilter[] filter(InputFilter[] filters) {
        return enabled ? helper.getFilters(filters) : filters;
    }

    public void setEnabled(boolean enabled) {
        helper.setAllCaps(enabled);
    }

    public void updateEnabled(boolean enabled) {
        this.enabled = enabled;
        helper.setEnabled(enabled);
    }
}
