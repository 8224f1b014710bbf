package unnamed

import androidx.compose.ui.Alignment

/** Alignment.Companion's constants under the names the code reads them by. */
object IconTokens {
    @JvmField val centerVertically = IconColorToken(Alignment.CenterVertically)
    @JvmField val start = HorizontalToken(Alignment.Start)
    @JvmField val defaultAlignment = BiasedAlignment(Alignment.Start)
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val START = start
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val center: Alignment = Alignment.Center
    /** The restart icon's box, and the help texts' column. */
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val alignment: Alignment.Vertical = Alignment.Top
    /** The main screen's columns: centred, and their lists from the start. */
    @JvmField val primary: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val middle: Alignment.Horizontal = Alignment.Start
    /** AnimatedContent's default content alignment. */
    @JvmField val animatedContentAlignment = VariantHolder(Alignment.TopStart)
}
