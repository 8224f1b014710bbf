package unnamed

/** One read of the Xray layer's traffic: bytes received and sent, and their rates in bytes per second. */
data class TrafficSnapshot(val rxBytes: Long, val txBytes: Long, val rxSpeed: Long, val txSpeed: Long)
