package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The body of a LaunchedEffect: a suspend function of the effect's coroutine scope. */
public interface SuspendBlock extends Function2<CoroutineScope, Continuation<? super Unit>, Object> {
}
