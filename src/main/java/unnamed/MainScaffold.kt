package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.symeno.app.CaptchaActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * The main screen's scaffold (ScaffoldHelper.a, ComposeSetupLambda kind 4): a material3 Scaffold
 * whose content is MainScreenContent, with its arguments gathered from the view model, the
 * proxy's and the running configs' flows, and the screen's launchers: the VPN permission (a
 * granted result connects), the notification permission and the profile file picker (its file
 * is imported as profiles). Back runs onBack. The slots' meanings are read from their consumers in
 * MainScreenContent: the card colour is the theme's card container, the "previous" configs are the
 * running ones (RunningConfigs, AppState.clientConfig), the VPN card's state is the proxy's status;
 * the connection mode (the Xray card's status, and the traffic row's and labels' mode) is the Xray
 * layer's status, the traffic row's state the service's own (connecting while the kernel runs), the
 * one the view model polls the stats in;
 * slots their consumers never read (TrafficSection's and StatusSection's states, ProxyLambda's two
 * states) get the proxy's status or status text. Nothing here computes isCompact (header colour).
 */
object MainScaffold {
    @JvmStatic
    fun show(viewModel: MainViewModel, openOnboarding: ValueProvider?, onBack: ValueProvider?, onSelectProfile: BinaryFunction<*, *, *>?, modifier: Modifier,
             composer: Composer, changed: Int) = runComposable(composer) { Content(viewModel, onBack, onSelectProfile, modifier) }

    /** The flow's value as a state of this composition, kept up to date while it is shown. */
    @Composable
    private fun <T> StateFlow<T>.state(): MutableState<T> = state { it }

    @Composable
    private fun <T, R> StateFlow<T>.state(transform: (T) -> R): MutableState<R> {
        val state = remember(this) { mutableStateOf(transform(value)) }
        LaunchedEffect(this) { collect { state.value = transform(it) } }
        return state
    }

    private fun provider(block: () -> Unit) = object : ValueProvider {
        override fun invoke(): Any = block()
    }

    @Composable
    private fun Content(viewModel: MainViewModel, onBack: ValueProvider?, onSelectProfile: BinaryFunction<*, *, *>?, modifier: Modifier) {
        val context: Context = LocalContext.current
        val theme = AppLocals.theme.current
        val scope = rememberCoroutineScope()
        val vpnPermission = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.toggleVpn(true)
        }
        val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
        val profileFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let { context.contentResolver.openInputStream(it) }?.let { viewModel.importProfilesFromZip(it) }
        }
        val xrayVpnPermission = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            XrayToggleHandler(viewModel, ValueHolder { viewModel.xraySettings.value }, 0).invoke(it)
        }
        val sheetOffset = viewModel.sheetOffset.state()
        val density = remember(sheetOffset) { Density(sheetOffset) }
        val status = viewModel.proxyStatus.state()
        val statusText = AppState.statusText.state()
        val clientConfig = viewModel.clientConfig.state()
        val xrayConfig = viewModel.xrayConfig.state()
        val vlessConfig = viewModel.vlessConfig.state()
        val wgConfig = viewModel.wgConfig.state()
        val xraySettings = viewModel.xraySettings.state()
        @Suppress("UNCHECKED_CAST")
        val downloadProgress = (viewModel.downloadProgress as StateFlow<Any?>).state()
        val mode = KernelModeHolder.state.state()
        val socksExpanded = remember { mutableStateOf(false) }
        val httpExpanded = remember { mutableStateOf(false) }
        val stopped = status.value.let { it is StoppedState || it is IdleState || it is ErrorEvent }
        // The kernel card opens the kernel settings in place of the main screen; back closes them.
        val kernelSettings = remember { mutableStateOf(false) }
        val openKernelSettings = remember { provider { kernelSettings.value = true } }
        // The top bar's action opens the settings page in place of the main screen; back closes it.
        val settings = remember { mutableStateOf(false) }
        // The VPN card's menu opens the per-app list in place of the main screen; back closes it.
        val appSearch = remember { mutableStateOf(false) }
        val openAppSearch = remember { provider { appSearch.value = true } }
        // The logs show while the view model's showLogs is on: the top bar's action opens them, their back closes them.
        val showLogs = viewModel.showLogs.state()
        // The restart banner shows while an edited config differs from the running one.
        val restartRequired = viewModel.restartRequired.state()
        val clientChanged = viewModel.clientConfigChanged.state()
        val configChanged = viewModel.configChanged.state()
        // A pending captcha opens its page once the main screen shows (once a challenge, as the screen can be composed anew).
        val captcha = AppState.captcha.state()
        LaunchedEffect(captcha.value) {
            captcha.value?.takeIf { it != viewModel.openedCaptcha }?.let {
                viewModel.openedCaptcha = it
                context.startActivity(Intent(context, CaptchaActivity::class.java).putExtra("CAPTCHA_URL", it.url))
            }
        }
        // The Xray, WireGuard and VLESS screen opens in place of the main screen from its Xray
        // settings button (the Xray card's onSelectProfile); back closes it.
        val xrayScreen = remember { mutableStateOf(false) }
        val openXrayScreen = remember { object : BinaryFunction<Any?, Any?, Any?> { override fun apply(obj: Any?, obj2: Any?): Any = run { xrayScreen.value = true } } }
        val screen = MainScreenContent(viewModel, density, false, theme.colors.cardContainer, context, profileFile,
            clientConfig.value, xrayConfig.value, vlessConfig.value, wgConfig.value, !stopped, socksExpanded, httpExpanded,
            viewModel.updateState.state(), downloadProgress, viewModel.isBusy.state(), vpnPermission, notificationPermission, openKernelSettings,
            XrayStatus.state.state(), AppState.status.state(), viewModel.connectionStats.state(), status, statusText, viewModel.clientConfig.state { it.isRawMode }, status, statusText,
            RunningConfigs.vlessConfig.state(), xraySettings, remember(viewModel) { provider { viewModel.onConfigChanged() } }, openXrayScreen, xrayVpnPermission, status, statusText,
            RunningConfigs.wgConfig.state(), status, status, openAppSearch, mode, RunningConfigs.xrayConfig.state(), xrayConfig,
            AppState.clientConfig.state(), scope)
        BackHandler(onBack != null) { onBack?.invoke() }
        val content = rememberComposableLambda(-1451932347, true, screen)
        if (kernelSettings.value) {
            BackHandler { kernelSettings.value = false }
            SettingsScreens.ClientConfigForm(viewModel, modifier, currentComposer, 0)
        } else if (settings.value) {
            SettingsPage.Show(viewModel) { settings.value = false }
        } else if (appSearch.value) {
            BackHandler { appSearch.value = false }
            AppSearchScreenKt.AppSearchScreen(viewModel, remember { provider { appSearch.value = false } }, modifier, currentComposer, 0)
        } else if (showLogs.value) {
            BackHandler { viewModel.showLogs.value = false }
            LogComponents.LogList(viewModel, modifier, currentComposer, 0)
        } else if (xrayScreen.value) {
            BackHandler { xrayScreen.value = false }
            ConfigScreensKt.ConfigImportScreen(viewModel, modifier, currentComposer, 0)
        } else {
            Scaffold(modifier, containerColor = Color(theme.colors.backgroundColor.toULong()),
                topBar = { SettingsPage.MainTopBar({ viewModel.showLogs.value = true }) { settings.value = true } },
                bottomBar = { if (restartRequired.value) RestartContent(ValueHolder { clientChanged.value }, ValueHolder { configChanged.value }, context, viewModel).invoke(currentComposer, 0) },
                content = fn<@Composable (PaddingValues) -> Unit>(content))
        }
    }
}
