/*
 * Holds the suspended state of CameraRetrier.retry (session, request, saved state and label bits)
 * and re-enters retry when resumed.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

public final class CameraRetryContinuation
        extends ContinuationBase {
    public final CameraRetrier owner;
    public CameraSession session;
    public Object savedState;
    public int labelBits;
    public CameraRequest request;
    public Object result;

    public CameraRetryContinuation(CameraRetrier owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws CameraAccessException {
        this.result = result;
        // The top bit of labelBits is set and the resumed value kept in result before retry runs
        // again with a null first argument.
        this.labelBits |= 0x80000000;
        return this.owner.retry(null, this);
    }
}
