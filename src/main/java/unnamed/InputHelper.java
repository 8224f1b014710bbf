package unnamed;

import android.text.InputFilter;

/** The emoji support of a TextView: its input filters and whether emoji processing is on. */
public abstract class InputHelper {
    public abstract InputFilter[] filter(InputFilter[] filters);

    public abstract void setEnabled(boolean enabled);

    public abstract void updateEnabled(boolean enabled);
}
