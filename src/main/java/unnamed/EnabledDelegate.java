package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * The emoji support of one TextView, handed on to androidx.emoji2's EmojiTextViewHelper.
 * setEnabled carries the all-caps setting (the helper's setAllCaps), updateEnabled whether emoji
 * processing is on; enabled keeps that choice even while EmojiCompat is not set up.
 */
public final class EnabledDelegate {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public EnabledDelegate(TextView view) {
        this.helper = new EmojiTextViewHelper(view);
    }

    public InputFilter[] filter(InputFilter[] filters) {
        if (helper.isEnabled() != enabled) {
            helper.setEnabled(enabled);
        }
        return helper.getFilters(filters);
    }

    public void setEnabled(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public void updateEnabled(boolean enabled) {
        this.enabled = enabled;
        helper.setEnabled(enabled);
    }
}
