package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.symeno.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content of MainContent's routes, by kind: 1 "home", 0 "onboarding". */
public final class MainRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final MainActivity activity;
    public final NavHostController navController;
    public final int kind;

    public MainRoute(MainActivity activity, NavHostController navController, int kind) {
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    /**
     * A route's content. Kind 1, the main screen: ComposeSetupLambda kind 4 hands the view model,
     * the way to the onboarding (SelectorFunction 15's options) and the way back to ScaffoldHelper's
     * main screen. Kind 0, the onboarding: ComposeSetupLambda kind 0
     * with the notification and VPN permission launchers, its end (the view model records that the
     * first launch is over, then SelectorFunction 16's options) and the offset of its picture.
     */
    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        NavHostController controller = navController;
        if (kind == 1) {
            Object actions = composer.rememberedValue();
            if (actions == Composer.Companion.getEmpty() || ((RouteAction) actions).controller != controller) {
                actions = new RouteAction(controller, activity, 0);
                composer.updateRememberedValue(actions);
            }
            RouteAction openOnboarding = (RouteAction) actions;
            new ComposeSetupLambda(activity.getViewModel(), openOnboarding, new RouteAction(controller, activity, 2), null, Modifier.Companion, 0).invoke(composer, 0);
        } else {
            ActivityResultLauncher notifications = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> Unit.INSTANCE, composer, 0);
            ActivityResultLauncher vpn = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> Unit.INSTANCE, composer, 0);
            Object done = composer.rememberedValue();
            if (done == Composer.Companion.getEmpty() || ((RouteAction) done).controller != controller) {
                done = new RouteAction(controller, activity, 1);
                composer.updateRememberedValue(done);
            }
            Object offset = composer.rememberedValue();
            if (offset == Composer.Companion.getEmpty()) {
                offset = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(offset);
            }
            ValueHolder offsetHolder = ((State) offset)::getValue;
            RouteAction toHome = (RouteAction) done;
            ValueProvider end = new ValueProvider() {
                @Override
                public Object getValue() {
                    activity.getViewModel().endOnboarding();
                    return toHome.getValue();
                }
            };
            new ComposeSetupLambda(activity, notifications, vpn, end, offsetHolder, 0).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
