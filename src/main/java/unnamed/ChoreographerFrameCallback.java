/*
 * One suspend-lambda class runs three small coroutine bodies, and index chooses which one. invoke
 * builds a fresh instance with the same index through create and runs its body at once; no body
 * suspends. Index 0 yields the current thread's Choreographer. Indexes 1 and 2 only rethrow a
 * failed result and finish with Unit.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChoreographerFrameCallback extends SuspendLambdaBase implements BinaryFunction {
    public final int index;

    public ChoreographerFrameCallback(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.index = i2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.index) {
            case 0:
                return new ChoreographerFrameCallback(2, continuation, 0);
            case 1:
                return new ChoreographerFrameCallback(2, continuation, 1);
            default:
                return new ChoreographerFrameCallback(2, continuation, 2);
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Only index 0 hands its body's result back to the caller. The other cases drop
                // the result and return Unit.
                return ((ChoreographerFrameCallback) create((Continuation) obj2, coroutineScope)).runFrame(Unit.INSTANCE);
            case 1:
                SettingValueFlow settingValueFlow = (SettingValueFlow) obj;
                ((ChoreographerFrameCallback) create((Continuation) obj2, settingValueFlow)).runFrame(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                FlowCollector coroutineScope2 = (FlowCollector) obj;
                ((ChoreographerFrameCallback) create((Continuation) obj2, coroutineScope2)).runFrame(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return runFrame(result);
    }

    public final Object runFrame(Object obj) {
        switch (this.index) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                // Choreographer.getInstance is per thread and needs a Looper on the calling
                // thread.
                Object instance = Choreographer.getInstance();
                return instance;
            case 1:
                ResultHelper.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultHelper.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
