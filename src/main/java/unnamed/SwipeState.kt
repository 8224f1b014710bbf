package unnamed

/** The offset a drag has applied so far. */
class SwipeState(@JvmField var offset: Float)
