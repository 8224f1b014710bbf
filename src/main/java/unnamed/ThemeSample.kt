package unnamed

/** The colours (packed) of a panel: its divider and its text. */
class ThemeSample(@JvmField val dividerColor: Long, @JvmField val textColor: Long)
