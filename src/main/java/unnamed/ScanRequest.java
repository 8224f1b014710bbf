package unnamed;

import kotlin.coroutines.Continuation;

/** A request that BranchedCoroutine kind 19 runs in three parts at once, one ScanTask each. */
public interface ScanRequest {
    Object runPart(int part, Continuation<Object> completion);
}
