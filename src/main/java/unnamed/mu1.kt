package unnamed

/** The model key of a ProfileSelectionState (a name left from the compiled code); compared by identity only. */
@Suppress("ClassName")
open class mu1
