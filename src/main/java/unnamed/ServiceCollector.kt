/*
 * Picks its collect behaviour from the kind fixed by its constructor: kind 0 passes the source's
 * flow to a handler, and kind 1 updates the service and emits Unit.
 */
package unnamed

import android.app.Service

class Manager private constructor(
  val kind: Int,
  val source: EventSource?,
  val target: Any,
) {
  constructor(source: EventSource, target: TargetHandler) : this(0, source, target)

  constructor(service: Service) : this(1, null, service)

  suspend fun collect(receiver: Any?, argument: Any?) {
    if (kind == 0) {
      // The receiver must be a CollectorScope, or this cast throws.
      val h1 = ForwardingCollector(1, target as TargetHandler, receiver as CollectorScope)
		source!!.collect(h1)
    } else {
      val v = receiver as UnitCollector
		ServiceUtils.update(target as Service)
		v.emit(Unit)
    }
  }
}
