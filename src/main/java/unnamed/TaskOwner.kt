package unnamed

/** An owner of delayed work: it hands each delay to its delaySource. */
interface TaskOwner {
    val delaySource: DelaySource
}
