package unnamed

/** One option of a choice row: its segmented button and its menu item. */
data class BodyPair(@JvmField val button: ComposableFunction0, @JvmField val menuItem: ComposableFunction0)
