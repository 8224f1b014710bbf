package unnamed

/** The defaults of a menu item: its height, and colours that leave every slot to material3's MenuDefaults. */
object MenuItemColorDefaults {
    @JvmField val itemHeight: Float = 48f

    @JvmStatic
    fun colorsFor(colors: AppTheme.Colors): ItemColorSet = ItemColorSet(16L, 16L, 16L, 16L, 16L, 16L)
}
