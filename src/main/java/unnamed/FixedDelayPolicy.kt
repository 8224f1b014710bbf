package unnamed

/** A RateLimitPolicy with a fixed interval, read against the given clock. */
class FixedDelayPolicy(
    override val intervalMs: Int,
    val clock: java.time.Clock,
    override val targetFps: Float,
) : RateLimitPolicy
