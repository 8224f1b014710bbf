package unnamed;

import android.os.Handler;

/** The platform singleton MainThreadExecutor posts through: it holds the main thread's handler. */
public final class AndroidPlatform {
    private static AndroidPlatform instance;

    public final Handler mainHandler = new MainHandler();

    private AndroidPlatform() {
    }

    public static synchronized AndroidPlatform get() {
        if (instance == null) {
            instance = new AndroidPlatform();
        }
        return instance;
    }
}
