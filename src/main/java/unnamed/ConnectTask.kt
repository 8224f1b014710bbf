package unnamed

import com.symeno.app.ProxyRunner
import com.symeno.app.ProxyService
import com.symeno.app.data.ClientConfig
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * One run of the kernel: starts it, hands its output lines to the service's handlers until one of
 * them ends the run or the kernel exits, then makes sure the process is gone. The result tells the
 * watchdog whether the run got far enough to be restarted (it was restartable and not fatal).
 */
class ConnectTask(
    private val service: ProxyService,
    private val config: ClientConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val logger = ProcessLogger()
        val process = try {
            // Not cancellable: a stop during the start would otherwise lose the started process, which no stop could end.
            withContext(NonCancellable + Dispatchers.IO) { ProxyRunner.start(service, ProxyRunner.command(service, config)) }
        } catch (e: Exception) {
            ProxyService.reportError(service, e)
            return false
        }
        service.processRef.set(process)
        try {
            withContext(Dispatchers.IO) { readProcessOutput(process, service, logger, config) }
        } catch (e: IOException) {
            // A stop or a network change destroys the process, which closes its output: the run ends.
        } finally {
            withContext(NonCancellable + Dispatchers.IO) { ProxyRunner.terminate(service, process) }
            service.processRef.compareAndSet(process, null)
        }
        return logger.restartable && !logger.fatal
    }
}
