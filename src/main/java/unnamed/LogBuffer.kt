package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's log: the lines the logs screen shows, oldest first. Other files name this object
 * TextUtils2, AppLog or CoreLog.
 */
object LogBuffer {
    @JvmField
    val lines = MutableStateFlow<List<String>>(emptyList())

    @JvmField
    val logs = lines

    @JvmField
    val entries = lines

    @JvmStatic
    fun addLog(line: String) {
        lines.update { it + line }
    }

    @JvmStatic
    fun log(line: String) = addLog(line)

    @JvmStatic
    fun append(line: String) = addLog(line)

    @JvmStatic
    fun logMessage(line: String) = addLog(line)
}

typealias TextUtils2 = LogBuffer
typealias AppLog = LogBuffer
typealias CoreLog = LogBuffer
