package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The icon of the update status in AppComposablesKt.UpdateStatusRow: a star for a new release, a warning for an error, a tick when up to date or ready, else refresh. */
class StatusIconLambda(@JvmField val kind: Int, @JvmField val status: UpdateStatus) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Icon(when (status) {
            is UpdateAvailable -> Icons.Filled.Star
            is UpdateError -> Icons.Filled.Warning
            UpToDate, UpdateDownloaded -> Icons.Filled.CheckCircle
            else -> Icons.Filled.Refresh
        }, null, tint = androidx.compose.ui.graphics.Color(AppLocals.theme.current.colors.primary.toULong()))
    }
}
