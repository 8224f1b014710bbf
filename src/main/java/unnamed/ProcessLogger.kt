package unnamed

/** What the output of one kernel run has shown so far; ProxyService's line handlers fill it. */
class ProcessLogger {
    /** The run failed for good: no restart. */
    var fatal = false
    /** The run may be restarted by the watchdog. */
    var restartable = false
    var notReadyCount = 0
    var notReadyWindowStart = 0L
    var captchaCounter = 0
    var captchaPending = false
}
