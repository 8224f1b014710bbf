package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Kind 8: whether the resources are in night mode (a SystemBarStyle's detectDarkMode). */
public final class ColorSpec implements ActionFunction<Resources, Boolean> {
    public final int kind;

    public ColorSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
