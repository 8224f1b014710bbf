package unnamed

/** The sort a ProfileSelectionState holds; it is only stored and compared with areEqual. */
open class SortSpec
