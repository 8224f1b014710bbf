/*
 * Stops the given controller on every broadcast it receives; neither context nor intent is
 * inspected, so any registered action triggers the stop.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ServiceStopReceiver extends BroadcastReceiver {
    public final AbstractSlot controller;

    public ServiceStopReceiver(AbstractSlot controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.controller.stop();
    }
}
