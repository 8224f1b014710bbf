/*
 * Lays out one row for an installed app: the app's icon rendered to a bitmap, then its label and
 * package name stacked in the remaining width, then a checkbox reflecting the excluded flag. The
 * icon is looked up through the Context's PackageManager.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** A per-app row's content (kind 0): the app's icon, label and package, and whether it is in the excluded set. */
class AppItemContent(@JvmField val kind: Int, @JvmField val app: InstalledApp, @JvmField val context: Context, @JvmField val excluded: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The bitmap is remembered per package name. Recompositions for the same app skip the
            // lookup and the conversion, while a different package name loads again.
            val icon = remember(app.packageName) {
                // runCatching turns any failure, for example NameNotFoundException for a removed
                // package, into a null icon instead of an exception. toBitmap draws the drawable
                // at 96×96 pixels whatever its intrinsic size.
                runCatching { context.packageManager.getApplicationIcon(app.packageName).toBitmap(96, 96).asImageBitmap() }.getOrNull()
            }
            if (icon != null) Image(icon, null, Modifier.size(40.dp))
            // The spacer stays even when there is no icon. Text therefore starts at 16 + 40 + 12 =
            // 68dp in a row with an icon, but at 16 + 12 = 28dp in a row without one.
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the column all the width left after the icon, spacer and checkbox.
            // A long label or package name ellipsizes on one line instead of pushing the checkbox
            // out.
            Column(Modifier.weight(1f)) {
                Text(app.label, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(app.packageName, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // onCheckedChange is null, so the checkbox only displays the state and does not toggle
            // on its own.
            Checkbox(excluded, null)
        }
    }
}
