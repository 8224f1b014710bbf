package unnamed

/** The queue of work an AbstractRunner has not run yet, made with room for capacity items. */
class PendingWork(capacity: Int) : java.util.ArrayDeque<Any?>(capacity)
