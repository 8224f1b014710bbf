package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

/**
 * The onboarding's start button (kind 13): asks for the notification permission (Android 13 and
 * later, when not granted) and for the VPN permission (when the system has not given it yet), then
 * runs done, which leaves the onboarding. Kind 3 (ComposeSetupLambda kind 3's icon button, a kind
 * no first-commit caller builds): the click runs the caller's action (the view model and
 * holder are not read).
 */
public final class ConfigLambda implements ValueProvider {
    public final Context context;
    public final ActivityResultLauncher notifications;
    public final ActivityResultLauncher vpn;
    public final ValueProvider done;
    public final int kind;

    public ConfigLambda(Context context, ActivityResultLauncher notifications, ActivityResultLauncher vpn, ValueProvider done, int kind) {
        this.context = context;
        this.notifications = notifications;
        this.vpn = vpn;
        this.done = done;
        this.kind = kind;
    }

    public ConfigLambda(Context context, MainViewModel viewModel, ValueProvider action, ValueHolder holder) {
        this(context, null, null, action, 3);
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return done.invoke();
        }
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notifications.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        Intent permission = VpnService.prepare(context);
        if (permission != null) {
            vpn.launch(permission);
        }
        done.invoke();
        return Unit.INSTANCE;
    }
}
