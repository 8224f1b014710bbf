package unnamed

/** The overscroll a list was configured with ([StyleConfig]'s settings). */
data class StyleEffect(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)
