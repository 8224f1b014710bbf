package unnamed;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainContent's moves between its routes, by kind: 0 opens "onboarding" over "home" and keeps the
 * main screen's state (SelectorFunction 15's options), 1 ends the onboarding, opening "home" and
 * dropping "onboarding" (SelectorFunction 16's), and 2 closes the activity.
 */
public final class RouteAction implements ValueProvider {
    public final NavController controller;
    public final Activity activity;
    public final int kind;

    public RouteAction(NavController controller, Activity activity, int kind) {
        this.controller = controller;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                controller.navigate("onboarding", options -> {
                    options.popUpTo("home", popUpTo -> {
                        popUpTo.setSaveState(true);
                        return Unit.INSTANCE;
                    });
                    options.setLaunchSingleTop(true);
                    options.setRestoreState(true);
                    return Unit.INSTANCE;
                });
                break;
            case 1:
                controller.navigate("home", options -> {
                    options.popUpTo("onboarding", (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                break;
            default:
                activity.finish();
        }
        return Unit.INSTANCE;
    }
}
