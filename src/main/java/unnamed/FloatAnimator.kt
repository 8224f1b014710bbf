/*
 * Moves host.animatedValue from startValue to endValue over a fixed duration, writing an eased
 * value about every 16 ms and then the exact target.
 */
package unnamed

import kotlinx.coroutines.delay

class PendingConnectionsBadge(
  val startValue: Float,
  val endValue: Float,
  val host: MainViewModel,
) {
  suspend fun animate() {
    val property = host.animatedValue
    val targetValue = endValue.toFloat()
    // A target of zero runs for 150 ms, and any other target for 250 ms.
    val baseAnimDuration = if (targetValue == 0.0f) 150L else 250L
    val start = System.currentTimeMillis()
    val base = startValue

    while (true) {
      val elapsed = System.currentTimeMillis() - start
      if (elapsed >= baseAnimDuration) break

      // For example, 75 ms into a 150 ms run gives progress 0.5, which eases out to 0.75; ease-in
      // would give 0.25.
      val progress = elapsed.toFloat() / baseAnimDuration.toFloat()
      // Ease out when animating to zero, ease in otherwise
      val quadProg = if (targetValue == 0.0f) {
        val t2 = 1.0f - progress
        1.0f - t2 * t2
      } else {
        progress * progress
      }

      val value = base + (targetValue - base) * quadProg
      property.updateValue(null, value)
      delay(16L)
    }

    // The loop stops before progress reaches 1, so the exact target is written here.
    property.updateValue(null, targetValue)
  }
}
