/*
 * Runs a message task as a suspend function under runBlocking and drives it through the runner's
 * state flow: each test waits until the task is in flight, then either resumes it or cancels the
 * caller, and checks that the state returns to null.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The decompiled StringSuspendLambda, a SerialTaskRunner task, run inside real coroutines. */
class SuspendLambdaTest {

    @Suppress("UNCHECKED_CAST")
    private fun showMessage(runner: SerialTaskRunner, text: String) =
        StringSuspendLambda(runner, text, null, 7) as suspend (CoroutineScope) -> Any?

    @Test
    fun messageTaskSuspendsUntilItsTaskIsResumed() = runBlocking {
        val runner = SerialTaskRunner()
        // async lets the call suspend concurrently; calling it directly would suspend the test
        // itself, and nothing would ever resume it.
        val result = async { showMessage(runner, "Imported 3 apps")(this) }

        // The lambda suspended inside runExclusive; its task is the one in flight.
        val task = runner.state.filterNotNull().first()
        assertEquals("Imported 3 apps", task.task.message)
        assertTrue(result.isActive)

        task.resume("dismissed")
        // The lambda returns Unit, not the "dismissed" value passed to resume.
        assertEquals(Unit, result.await())
        assertNull(runner.state.value)
    }

    @Test
    fun cancellingTheSuspendedTaskEndsItWithTheFailure() = runBlocking {
        val runner = SerialTaskRunner()
        val result = async { showMessage(runner, "No new apps")(this) }
        // Waiting here ensures cancellation reaches the suspended task rather than a call that has
        // not started.
        runner.state.filterNotNull().first()

        result.cancelAndJoin()
        // await rethrows the cancellation, and runCatching captures it.
        assertTrue(runCatching { result.await() }.exceptionOrNull() is CancellationException)
        // Cancellation must clear the in-flight task just as resuming it does.
        assertNull(runner.state.value)
    }
}
