package unnamed

import android.content.Context
import android.content.Intent
import com.symeno.app.ProxyService

/** Sends [action] (e.g. ProxyService.ACTION_STOP) to the proxy service. */
fun serviceControl(context: Context, action: String) {
    context.startService(Intent(context, ProxyService::class.java).setAction(action))
}

private val ansiEscape = Regex("\u001B\\[[0-9;?]*[ -/]*[@-~]")

/** Adds a kernel output line to the log without ANSI escape sequences (colours, cursor moves), and returns it so. */
fun stripAnsi(text: String): String = text.replace(ansiEscape, "").also { LogBuffer.addLog(it) }

/** A kernel output line made safe to show and match: no escape sequences or control characters. */
fun String.makeSafe(): String = replace(ansiEscape, "").filter { it == '\t' || !it.isISOControl() }

/** The service's lifecycle bodies run on the main thread, under the name the watchdog uses. */
typealias MainThreadServiceTask = ServiceControlCoroutine
