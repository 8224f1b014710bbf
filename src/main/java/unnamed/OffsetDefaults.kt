package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The text column beside a route's icon (SettingsScreens.RouteDetails): set off from the icon, taking the row's remaining width. */
object OffsetDefaults {
    @JvmStatic
    fun defaultOffset(): Modifier = SizeSpec(1f, true).padding(start = 12.dp)
}
