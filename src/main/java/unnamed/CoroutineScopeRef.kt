package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A coroutine scope a service owns (kotlinx's CoroutineScope), as the tile holds it. */
interface CoroutineScopeRef : CoroutineScope

/** kotlinx's CoroutineScope() and CoroutineScope.cancel under the names the tile calls. */
object CoroutineUtils {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScopeRef = object : CoroutineScopeRef {
        override val coroutineContext: CoroutineContext = context
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

/** CoroutineContext.plus under the name the tile calls. */
object CoroutineContextFactory {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** The dispatcher the tile's coroutines run on: the main thread, where the tile is updated. */
object DispatcherSource {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Main
}

/** The job of a service's scope: a failed child leaves the others running. */
object JobFactory {
    @JvmStatic
    fun create(): Job = SupervisorJob()
}

/** A job the tile holds and cancels (kotlinx's Job). */
interface JobRef : Job

/** The job ContextRunner.launch started, as the tile keeps it. */
class ActiveJob(job: Job) : JobRef, Job by job
