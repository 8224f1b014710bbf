/*
 * Sends a payload to an event sink, wrapped in ResultEvent when kind is 0 and sent as is
 * otherwise.
 */
package unnamed

class MoveChecklistItemRequest(
    val sink: EventSink,
    val payload: ResultValue,
    val kind: Int
) {
  /**
   * This constructor always sets kind to 0.
   */
  constructor(payload: ResultValue, sink: EventSink) : this(sink, payload, 0)

  suspend fun deliver() {
    if (kind == 0) {
      // Kind 0 wraps the payload before sending it
      sink.send(ResultEvent(payload))
    } else {
      sink.send(payload)
    }
  }
}
