package unnamed

/** The watchdog's pause before a kernel restart, before the back-off is added. */
object WatchdogTiming {
    @JvmStatic
    fun baseDelayMs(): Long = 1000L
}
