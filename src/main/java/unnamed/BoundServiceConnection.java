/*
 * Tracks one bound Android service connection for a shared binding manager and passes its
 * connection events on to registered listener connections. bind() asks the manager's connection
 * tracker to bind with the request's intent. On success it posts a timeout message (what 1, object
 * the request) to the manager's handler; on failure it resets state and unbinds. Each connection
 * callback runs under the manager's lock, cancels that pending timeout, records the binder and
 * component, forwards the event to every listener and then sets state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public IBinder binder;
    public boolean bound;
    public final ServiceBindingManager bindingContext;
    public final BindingRequest request;
    /**
     * Listener connections are read only through values(), and only while the manager's lock is
     * held. Each one gets the same connect or disconnect call this object receives.
     */
    public final HashMap listeners;
    public ComponentName component;
    /**
     * State codes set in this file: 2 when not connected (initial, failed bind, disconnect), 3
     * while a bind is in flight, and 1 once connected.
     */
    public int state;

    public BoundServiceConnection(ServiceBindingManager bindingContext, BindingRequest request) {
        this.bindingContext = bindingContext;
        this.request = request;
        this.listeners = new HashMap();
        this.state = 2;
    }

    public final void bind(String str, Executor executor) {
        this.state = 3;
        // The current VM policy is saved so the finally block can restore it even if binding
        // throws. On API 31 and above, unsafe intent launches are permitted only for the duration
        // of this bind.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceBindingManager manager = this.bindingContext;
            ConnectionTracker tracker = manager.connectionTracker;
            Context context = manager.context;
            // The assignment stores whether binding succeeded. Only a successful bind schedules
            // the timeout message.
            if (this.bound = tracker.bindService(context, str, this.request.buildIntent(context), this, executor)) {
                Message m = this.bindingContext.handler.obtainMessage(1, this.request);
                // Both callbacks remove this message, so it is delivered only if neither a connect
                // nor a disconnect arrives within timeoutMillis.
                this.bindingContext.handler.sendMessageDelayed(m, this.bindingContext.timeoutMillis);
            } else {
                this.state = 2;
                try {
                    ServiceBindingManager manager1 = this.bindingContext;
                    // A failed bind is still followed by an unbind, and any
                    // IllegalArgumentException from it is swallowed. The caller therefore sees
                    // state 2 and bound false rather than an exception.
                    manager1.connectionTracker.unbindService(manager1.context, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: the binder is cleared, listeners
        // are notified and state returns to 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.bindingContext.lock) {
            this.bindingContext.handler.removeMessages(1, this.request);
            this.binder = iBinder;
            this.component = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.bindingContext.lock) {
            this.bindingContext.handler.removeMessages(1, this.request);
            this.binder = null;
            this.component = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
