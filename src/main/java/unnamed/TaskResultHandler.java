/*
 * Abstract handler tagged with an integer type; subclasses check whether they can run on a
 * ConnectionManager, list required features, run, track results and react to failures or
 * exceptions.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskResultHandler {
    public final int type;

    public TaskResultHandler(int n) {
        this.type = n;
    }

    public static Status statusFor(RemoteException e) {
        // Builds a Status with code 19 whose message joins the exception's class name and its
        // localized message.
        String s = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new Status(19, s, null, null);
    }

    public abstract boolean canRun(ConnectionManager manager);

    public abstract RequiredFeature[] requiredFeatures(ConnectionManager manager);

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void run(ConnectionManager manager) throws DeadObjectException;

    public abstract void track(ResultTracker tracker, boolean flag);
}
