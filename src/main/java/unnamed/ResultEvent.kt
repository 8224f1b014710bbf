package unnamed

/** A delivered value wrapped as an event (MoveChecklistItemRequest kind 0). */
data class ResultEvent(val value: Any?)
