package unnamed

/** The clock policies read by default: the system clock. */
object Clocks {
    @JvmField val DEFAULT: java.time.Clock = java.time.Clock.systemUTC()
}
