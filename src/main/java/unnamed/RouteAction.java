package unnamed;

import android.app.Activity;

import androidx.navigation.NavController;

import kotlin.Unit;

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
                controller.navigate("onboarding", new SelectorFunction(15));
                break;
            case 1:
                controller.navigate("home", new SelectorFunction(16));
                break;
            default:
                activity.finish();
        }
        return Unit.INSTANCE;
    }
}
