package unnamed;

import java.util.concurrent.CountDownLatch;

/** Opens its latch when the awaited {@link TaskImpl} succeeds, fails or is canceled (SettingsScreens.await). */
public final class AwaitListener implements TaskImpl.SuccessListener, TaskImpl.FailureListener, CancelListener {
    public final int kind;
    public final CountDownLatch latch = new CountDownLatch(1);

    public AwaitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
