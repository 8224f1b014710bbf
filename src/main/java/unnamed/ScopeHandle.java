package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a BranchedCoroutine body runs in, under the name the decompiled file gives it. */
public interface ScopeHandle extends CoroutineScope {
}
