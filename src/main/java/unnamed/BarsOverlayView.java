package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view in the decor view that applies the bar styles again when the configuration (dark mode) changes. */
public final class BarsOverlayView extends View {
    public final InsetsApplier applier;

    public BarsOverlayView(InsetsApplier applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
