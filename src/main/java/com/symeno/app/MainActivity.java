/*
 * Sets up the main Compose screen. onCreate installs an edge-to-edge helper chosen by API level
 * before super.onCreate, then records whether the tile-preferences action opened the activity. It
 * styles the system bars through a BarStyle cached in BarColors and a hidden overlay view added at
 * most once to the decor view, starts an update check on a fresh start, and sets MainContent as
 * the content. Notification 2 is cancelled on each new intent and each resume.
 */
package com.symeno.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ComposeActivity;
import unnamed.AppLaunchTracker;
import unnamed.ComposableFunction0;
import unnamed.EdgeToEdgeHelper;
import unnamed.Logger;
import unnamed.EdgeToEdgeApi31;
import unnamed.InsetsApplier;
import unnamed.AppServices;
import unnamed.AppInitializer;
import unnamed.LaunchSource;
import unnamed.BarStyle;
import unnamed.BarStyleApi28;
import unnamed.BarStyleApi29;
import unnamed.BarStyleApi30;
import unnamed.BarStyleApi35;
import unnamed.SystemBarStyle;
import unnamed.BarsOverlayView;
import unnamed.BarColors;
import unnamed.ColorSpec;
import unnamed.MainContent;
import unnamed.MainViewModel;
import unnamed.MainViewModelProviders;
import unnamed.ComposeCallback;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.ConfigUtils;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import unnamed.SystemUiHelper;

/**
 * Main screen, rendered with Compose.
 */
public final class MainActivity extends ComposeActivity {

    /**
     * Same producer order as ViewModelLazy expects: mode 1 for the store, mode 0 for the factory,
     * mode 2 for the extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new MainViewModelProviders(this, 1),
            new MainViewModelProviders(this, 0),
            new MainViewModelProviders(this, 2));

    /**
     * ViewModelLazy creates the view model on the first call and returns that same instance on
     * later calls.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper edgeToEdge;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeToEdge = new EdgeToEdgeApi31(this);
        } else {
            edgeToEdge = new EdgeToEdgeHelper(this);
        }
        // Installed ahead of super.onCreate, and configured only afterwards with a keep condition
        // and an exit listener.
        edgeToEdge.install();

        super.onCreate(savedInstanceState);

        boolean startedFromTile = false;
        Intent launchIntent = getIntent();
        String action = launchIntent != null ? launchIntent.getAction() : null;
        // startedFromTile becomes true only for the Quick Settings tile-preferences action and is
        // later passed to MainContent.
        if (ConfigUtils.equal(action, "android.service.quicksettings.action.QS_TILE_PREFERENCES")) {
            startedFromTile = true;
        }

        edgeToEdge.setKeepCondition(new ComposeCallback(10, this));
        edgeToEdge.setExitListener(new Logger());
        AppServices.instance.logger.register(new AppInitializer());
        AppLaunchTracker.track(this, LaunchSource.LAUNCH);

        // Configure system bars and scrim colors for light/dark themes.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ColorSpec(8));
        // The status bar uses 0 for both its light and dark colours, while the navigation bar
        // takes the light and dark scrims from BarColors.
        SystemBarStyle navigationBarStyle = new SystemBarStyle(BarColors.lightScrim, BarColors.darkScrim, new ColorSpec(8));
        View decorView = getWindow().getDecorView();
        // BarColors.style is a static cache, so the SDK check runs only while it is null; on API
        // 33, for example, BarStyleApi30 is picked once and reused by every later onCreate.
        BarStyle barStyle = BarColors.style;
        if (barStyle == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                barStyle = new BarStyleApi35();
            } else if (sdk >= 30) {
                barStyle = new BarStyleApi30();
            } else if (sdk >= 29) {
                barStyle = new BarStyleApi29();
            } else if (sdk >= 28) {
                barStyle = new BarStyleApi28();
            } else {
                barStyle = new BarStyle();
            }
            BarColors.style = barStyle;
        }
        InsetsApplier insetsApplier = new InsetsApplier(barStyle, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup decorGroup = (ViewGroup) decorView;

        // The overlay view is added only once; it is recognised by its BarStyle tag.
        boolean hasOverlay = false;
        // Scans the decor view's direct children for a view tagged with a BarStyle, which marks an
        // overlay added earlier.
        for (int i = 0; i < decorGroup.getChildCount(); i++) {
            View child = decorGroup.getChildAt(i);
            // A null child inside the counted range is treated as an index error rather than
            // skipped.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof BarStyle) {
                hasOverlay = true;
                break;
            }
        }
        // The overlay is invisible and does not draw; its BarStyle tag is what lets the scan above
        // find it, so a second one is not added.
        if (!hasOverlay) {
            Context context = decorGroup.getContext();
            View overlay = new BarsOverlayView(insetsApplier, context);
            overlay.setTag(barStyle);
            overlay.setVisibility(View.GONE);
            overlay.setWillNotDraw(true);
            decorGroup.addView(overlay);
        }
        // The insets are applied once here, then the chosen style is applied to the window.
        insetsApplier.run();
        Window window = getWindow();
        barStyle.applyToWindow(window);

        SystemUiHelper.refresh(this);
        // The automatic update check at start.
        if (savedInstanceState == null) {
            getViewModel().checkForUpdates(true);
        }

        ComponentActivityKt.setContent(this, null, new ComposableFunction0(-1517696992, true, new MainContent(this, startedFromTile, 3)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return this one instead of the original
        // launch intent.
        setIntent(intent);
        ((android.app.NotificationManager) getSystemService(android.app.NotificationManager.class)).cancel(2);
    }

    @Override
    public final void onResume() {
        // Cancelling after the super call clears notification 2 each time the activity returns to
        // the foreground.
        super.onResume();
        ((android.app.NotificationManager) getSystemService(android.app.NotificationManager.class)).cancel(2);
    }
}
