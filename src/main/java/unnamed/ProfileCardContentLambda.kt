/*
 * Lays out the inside of one profile card as a row: an optional leading slot with a 12 dp gap
 * after it, a column holding the name on one line above the summary, and an optional trailing
 * slot. Both slots are held untyped and cast to composable functions only when drawn, so a null
 * slot leaves out its place and, for the leading one, its gap too.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.symeno.app.data.Profile

/**
 * The inside of a profile card (kind 2): the leading slot, the name (bold when selected) over the
 * profile's summary, and the trailing slot.
 */
class ProfileCardContentLambda(
    @JvmField val leadingContent: Any?,
    @JvmField val trailingContent: Any?,
    @JvmField val profile: Profile,
    @JvmField val selected: Boolean,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            leadingContent?.let { fn<@Composable () -> Unit>(it)(); Spacer(Modifier.width(12.dp)) }
            // weight(1f) gives the text column whatever width the slots leave, so a long name is
            // ellipsized instead of pushing the trailing slot off the row.
            Column(Modifier.weight(1f)) {
                Text(profile.name, style = MaterialTheme.typography.titleMedium, fontWeight = if (selected) FontWeight.Bold else null,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                ProfileUiKt.ProfileSummary(profile, Modifier, 0L, false, currentComposer, 0, 4)
            }
            trailingContent?.let { fn<@Composable () -> Unit>(it)() }
        }
    }
}
