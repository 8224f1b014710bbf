package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/**
 * Fixed contents: the custom kernel's reset (close) icon, and the kernel settings' (SettingsScreens):
 * the local address notice (its title and help text; the olcrtc address's warning shows the same
 * help), the guide dialog's title, the route icon, the pickers' closing bodies (nothing below the
 * choices) and the progress row.
 */
object SheetDefaults {
    @JvmField val resetIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.close_24px), stringResource(R.string.reset)) }

    @JvmField val noticeTitle: @Composable () -> Unit = { Text(stringResource(R.string.local_listen_address)) }
    @JvmField val noticeText: @Composable () -> Unit = {
        Column {
            Text(stringResource(R.string.local_port_help_text))
            Text(stringResource(R.string.local_port_help_secondary))
        }
    }
    @JvmField val warningTitle = noticeTitle
    @JvmField val warningText = noticeText
    @JvmField val guideTitle: @Composable () -> Unit = { Text(stringResource(R.string.guides_title)) }

    @JvmField val routeIcon: ContentFunction<Composer, Int, Unit> = object : ContentFunction<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) =
            runComposable(composer) { Icon(painterResource(R.drawable.plug_connect_24px), null) }
    }

    @JvmField val routeItemContent = ComposableFunction0(-1544344417, false, { _: Any?, _: Composer, _: Int -> })
    @JvmField val transportItemContent = ComposableFunction0(-1611881772, false, { _: Any?, _: Composer, _: Int -> })

    @JvmField val progressLabel = ComposableFunction0(-2014525565, false, { _: Any?, composer: Composer, _: Int ->
        runComposable(composer) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) { CircularProgressIndicator() }
        }
    })
}
