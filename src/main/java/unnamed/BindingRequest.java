package unnamed;

import android.content.Context;
import android.content.Intent;

/** What to bind: a service by action (within a package) or by component. */
public final class BindingRequest {
    public final String action;
    public final String packageName;
    public final android.content.ComponentName component;

    public BindingRequest(String action, String packageName, android.content.ComponentName component) {
        this.action = action;
        this.packageName = packageName;
        this.component = component;
    }

    public Intent buildIntent(Context context) {
        return action != null ? new Intent(action).setPackage(packageName) : new Intent().setComponent(component);
    }
}
