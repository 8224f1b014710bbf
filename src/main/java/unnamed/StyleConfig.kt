package unnamed

/** The overscroll configuration a list may be given: its four settings, in the order the list reads them. */
data class StyleConfig(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)
