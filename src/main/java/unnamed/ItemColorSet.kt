package unnamed

/** The colours of a menu item (material3 MenuItemColors) as packed Color longs; 16 is Color.Unspecified. */
class ItemColorSet(
    @JvmField val textColor: Long,
    @JvmField val leadingIconColor: Long,
    @JvmField val trailingIconColor: Long,
    @JvmField val disabledTextColor: Long,
    @JvmField val disabledLeadingIconColor: Long,
    @JvmField val disabledTrailingIconColor: Long,
)
