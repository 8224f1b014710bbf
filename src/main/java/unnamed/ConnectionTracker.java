/*
 * Wraps Context.bindService and unbindService. It uses the Executor overload when one is given and
 * the device runs API 29 or later.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import java.util.concurrent.Executor;

/** Binds and unbinds services for a ServiceBindingManager; the name only labels the binding. */
public class ConnectionTracker {
    public boolean bindService(Context context, String name, Intent intent, ServiceConnection connection, Executor executor) {
        // The Executor overload exists only from API 29. Before that, or with no executor,
        // callbacks arrive on the main thread.
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            // BIND_AUTO_CREATE starts the service if it is not already running.
            return context.bindService(intent, Context.BIND_AUTO_CREATE, executor, connection);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
