package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The labels of the four FeatureFlags switches (filtering, bypass, group by letter, hide system apps). */
object ToggleIcons {
    @JvmField val ICON_A: @Composable () -> Unit = { Text(stringResource(R.string.filtering_enabled)) }
    @JvmField val ICON_B: @Composable () -> Unit = { Text(stringResource(R.string.bypass_mode)) }
    @JvmField val ICON_C: @Composable () -> Unit = { Text(stringResource(R.string.group_apps_by_letter)) }
    @JvmField val ICON_D: @Composable () -> Unit = { Text(stringResource(R.string.hide_system_apps)) }
}
