package unnamed

/** How often work may run: at most once per intervalMs, at up to targetFps frames per second. */
interface RateLimitPolicy {
    val intervalMs: Int
    val targetFps: Float
}
