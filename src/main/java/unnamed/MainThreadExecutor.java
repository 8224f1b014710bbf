/*
 * Runs each submitted task by posting it to the platform's main-thread handler, so it runs on that
 * thread rather than in the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnableForward) {
        ((MainHandler) AndroidPlatform.get().mainHandler)
                .post(runnableForward);
    }
}
