@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/**
 * The settings page that the main screen's settings action opens in its place: a top bar
 * with its title and back over [SettingsContent]. The page's last card (linkState) opens the full
 * reset's confirmation, whose confirm is UiActionTask case 22 (closes it and runs the reset).
 */
object SettingsPage {
    /** The main screen's top bar: the app's name and the actions that open the logs and the settings page. */
    @Composable
    fun MainTopBar(onLogs: () -> Unit, onOpen: () -> Unit) {
        TopAppBar(title = { Text(stringResource(R.string.app_name)) }, actions = {
            TextButton(onLogs) { Text(stringResource(R.string.logs_title)) }
            TextButton(onOpen) { Text(stringResource(R.string.settings_title)) }
        })
    }

    @Composable
    private fun held(value: Any?) = remember { HeldState(mutableStateOf(value)) }

    @Composable
    fun Show(viewModel: MainViewModel, onBack: () -> Unit) {
        val context = LocalContext.current
        val theme = AppLocals.theme.current
        val reset = held(false)
        val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
        val composer = currentComposer
        val content = SettingsContent(viewModel, rememberScrollState(), true, theme.colors.cardContainer, context, reset, version, true, false,
            StateCollector.collect(viewModel.themeMode, composer), held(null), held(null), StateCollector.collect(viewModel.updateState, composer),
            remember { FloatValueSource(0f) }, StateCollector.collect(viewModel.downloadProgress as kotlinx.coroutines.flow.StateFlow<*>, composer), held(null))
        BackHandler(onBack = onBack)
        Scaffold(containerColor = Color(theme.colors.backgroundColor.toULong()), topBar = {
            TopAppBar(title = { Text(stringResource(R.string.settings_title)) },
                navigationIcon = { IconButton(onBack) { Icon(painterResource(R.drawable.arrow_back_24px), null) } })
        }) { padding -> content.invoke(padding, currentComposer, 0) }
        if (reset.value == true) {
            AlertDialog(onDismissRequest = { reset.value = false },
                title = { Text(stringResource(R.string.full_reset_title)) },
                text = { Text(stringResource(R.string.full_reset_text)) },
                confirmButton = { TextButton({ UiActionTask(viewModel as Any, pd2(reset), context, 22).a() }) { Text(stringResource(R.string.reset)) } },
                dismissButton = { TextButton({ reset.value = false }) { Text(stringResource(R.string.cancel)) } })
        }
    }
}
