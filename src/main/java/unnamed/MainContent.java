/*
 * Builds the activity's Compose content in two layers, chosen by kind. Kind 3 collects the view
 * model's theme mode and hands AppTheme.provide a remembered kind-2 instance of this same class,
 * and any other kind runs navigation. navigation remembers one NavHostController and wraps
 * MainRoute kinds 0 and 1 with that controller as the destinations' content. It then starts the
 * NavHost at a route picked from isFirstLaunch and startedFromTile.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import com.symeno.app.MainActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * MainActivity's content, written from its caller (kind 3) and the routes SelectorFunction 15/16
 * name: the theme the settings page picks (3, AppTheme.provide) around a navigation host (2) with the "onboarding" and "home" routes
 * (MainRoute). The onboarding shows on the first launch, unless the app was opened
 * from the quick settings tile; its end goes to "home" and drops "onboarding" from the back stack.
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final boolean startedFromTile;
    public final int kind;

    public MainContent(MainActivity activity, boolean startedFromTile, int kind) {
        this.activity = activity;
        this.startedFromTile = startedFromTile;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body runs unless the low two bits of changed equal 2 (no parameter change reported)
        // and the composer can skip. In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 3) {
                // Passing kind 2 makes the inner instance take the navigation branch, and
                // remembering it keeps one lambda across theme changes.
                Function2 navigation = (Function2) ComposableLambdaKt.rememberComposableLambda(-1042331826, true, new MainContent(activity, startedFromTile, 2), composer, 54);
                State themeMode = SnapshotStateKt.collectAsState(activity.getViewModel().getThemeMode(), null, composer, 0, 1);
                AppTheme.provide(themeMode.getValue(), navigation, composer, 0);
            } else {
                navigation(composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void navigation(Composer composer) {
        MainViewModel viewModel = activity.getViewModel();
        State firstLaunch = SnapshotStateKt.collectAsState(viewModel.isFirstLaunch(), null, composer, 0, 1);
        // Both routes get this one controller, so their navigate calls act on the NavHost's own
        // back stack.
        NavHostController controller = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        Function4 onboardingRoute = (Function4) ComposableLambdaKt.rememberComposableLambda(-1588612542, true, new MainRoute(activity, controller, 0), composer, 54);
        Function4 homeRoute = (Function4) ComposableLambdaKt.rememberComposableLambda(1766389212, true, new MainRoute(activity, controller, 1), composer, 54);
        // A first launch not opened from the tile gives "onboarding". A first launch opened from
        // the tile, or any later launch, gives "home".
        String start = (Boolean) firstLaunch.getValue() && !startedFromTile ? "onboarding" : "home";
        Function1<NavGraphBuilder, Unit> graph = builder -> {
            // Both routes are registered whatever the start route, so the onboarding's end can
            // reach "home". These names must match the strings chosen for start.
            NavGraphBuilderKt.composable(builder, "home", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, homeRoute);
            NavGraphBuilderKt.composable(builder, "onboarding", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, onboardingRoute);
            return Unit.INSTANCE;
        };
        NavHostKt.NavHost(controller, start, Modifier.Companion, null, null, null, null, null, null, null, graph, composer, 0, 0, 0x3E8);
    }
}
