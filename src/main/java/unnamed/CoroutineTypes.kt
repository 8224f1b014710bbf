package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * The coroutine types the decompiled Kotlin files use under invented names. Java cannot see these
 * aliases: a Java file imports the real type (kotlin.coroutines.Continuation, kotlin.Unit, ...).
 */

/** A continuation handed around untyped, as the compiled code does. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Completion = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias LaunchedJob = kotlinx.coroutines.Job
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
/** The collector a flow transform emits into. */
typealias CoroutineScope2 = FlowCollector<Any?>
/** Any Kotlin function value (Java's FunctionMarker). */
typealias FunctionBase = kotlin.Function<*>

/** The marker a suspend call returns when it suspended; compared by identity. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object UnitValue {
    @JvmField
    val VALUE: Unit = Unit

    /** The same Unit under the name BranchedCoroutine reads. */
    @JvmField
    val value: Unit = Unit
}

object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(): Nothing = unreachable()
}

/** The throws the decompiled files call under these names; all but [fail] are Failures' own. */
object CoroutineErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = Failures.illegalState(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun unreachable(): Nothing = Failures.unreachable()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = Failures.unreachable()

    @JvmStatic
    fun throwUnreachable(): Nothing = Failures.unreachable()
}

/**
 * launch in its compiled form: null context and start, or the bits 1 and 2 of mask, mean the
 * defaults. block is a suspend lambda on the scope (a Function2 taking the continuation).
 */
object Launcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (context == null || mask and 1 != 0) EmptyCoroutineContext else context,
            if (start == null || mask and 2 != 0) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )
}

/** [Launcher] under the name a Kotlin file uses. */
typealias JobLauncher = Launcher

/** [Launcher] under the name Java files use (a typealias is invisible to them). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Launcher.launch(scope, context, start, block, mask)
}

/** [Launcher] under the name a Kotlin file uses. */
typealias CoroutineBuilders = Launcher

object TimeoutHelper {
    /** Runs block (a suspend lambda on the scope) for at most timeMillis; null when time ran out. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(timeMillis: Long, block: Any): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
}

object Delayer {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

/**
 * Calls the suspend block with an explicit continuation, as compiled code calls a suspend function:
 * returns its result, or COROUTINE_SUSPENDED and resumes cont later.
 */
fun callSuspend(cont: Continuation, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont)

/** FlowCollector.emit called with an explicit continuation. */
fun <T> FlowCollector<T>.emit(value: T, cont: Continuation): Any? =
    callSuspend(cont) { emit(value) }

/** Flow.collect called with an explicit continuation. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, cont: Continuation): Any? =
    callSuspend(cont) { collect(collector) }
