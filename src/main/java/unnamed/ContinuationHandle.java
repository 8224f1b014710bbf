package unnamed;

import kotlin.coroutines.Continuation;

/** The completion that BranchedCoroutine's bodies are handed (Kotlin's Continuation under the name the decompiled file gives it). */
public interface ContinuationHandle extends Continuation<Object> {
}
