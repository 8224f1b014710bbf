package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** What the service connections share: the context, the binder, a main-thread handler for bind timeouts and one lock. */
public final class ServiceBindingManager {
    public final Context context;
    public final ConnectionTracker connectionTracker;
    public final Handler handler;
    public final Object lock = new Object();
    public final long timeoutMillis;

    public ServiceBindingManager(Context context, ConnectionTracker connectionTracker, long timeoutMillis) {
        this.context = context.getApplicationContext();
        this.connectionTracker = connectionTracker;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = timeoutMillis;
    }
}
