package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MultiChoiceSegmentedButtonRow
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.symeno.app.R
import kotlinx.coroutines.launch

/**
 * Two cards of the settings page, by the form it is built with. Network: the four FeatureFlags
 * switches in two segmented rows ([ToggleRowContent] kinds 0 and 1, over [flags]), then auto-launch
 * (over the stored ProbeConfig, [probe]): ComposableIconsLambda 24/25's title and text, its
 * switch (XrayToggleHandler case 1), and its URL and interval fields, each stored 500 ms after the
 * last edit (XraySettingsCoroutine cases 2 and 3; a blank URL or no positive interval stores the
 * default). Language: one
 * segmented button per language code, labelled from [labels]; the current one ([language]) is
 * selected and a click applies and stores the one clicked.
 */
class SettingsSection private constructor(
    @JvmField val sectionColor: Long,
    @JvmField val context: Context,
    @JvmField val model: MainViewModel,
    @JvmField val flags: XrayConfigState?,
    @JvmField val language: XrayConfigState?,
    @JvmField val labels: Map<*, *>?,
    @JvmField val languages: List<*>?,
    @JvmField val probe: XrayConfigState?,
) : Function3<Any?, Composer, Int, Unit> {
    /** The network card; the app-list state the page hands over is not read here. */
    constructor(sectionColor: Long, context: Context, flags: XrayConfigState, model: MainViewModel,
                serverAddress: XrayConfigState, @Suppress("UNUSED_PARAMETER") transportOptions: XrayConfigState) :
        this(sectionColor, context, model, flags, null, null, null, serverAddress)

    /** The language card. */
    constructor(sectionColor: Long, language: XrayConfigState, context: Context, model: MainViewModel, labels: Map<*, *>, languages: List<*>) :
        this(sectionColor, context, model, null, language, labels, languages, null)

    @Composable
    private fun AutoLaunch(probe: XrayConfigState) {
        val config = probe.value as ProbeConfig
        val url = remember(config.url) { mutableStateOf<Any?>(config.url) }
        val interval = remember(config.timeout) { mutableStateOf(config.timeout.toString()) }
        // The whole row toggles, as its switch (XrayToggleHandler case 1).
        Row(Modifier.fillMaxWidth().toggleable(config.enabled) { XrayToggleHandler(model, probe, 1).invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                AUTO_LAUNCH_TITLE.invoke(currentComposer, 0)
                AUTO_LAUNCH_TEXT.invoke(currentComposer, 0)
            }
            Switch(config.enabled, onCheckedChange = null)
        }
        OutlinedTextField(url.value as String, { url.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.auto_launch_url)) }, singleLine = true)
        LaunchedEffect(url.value) { XraySettingsCoroutine((url.value as String).isNotBlank(), model, probe, url, 2).invoke(this) }
        OutlinedTextField(interval.value, { interval.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.auto_launch_interval)) }, singleLine = true)
        LaunchedEffect(interval.value) {
            val minutes = interval.value.toIntOrNull()?.takeIf { it > 0 }
            XraySettingsCoroutine(minutes != null, model, probe, minutes, 3).invoke(this)
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val flags = flags
        if (flags != null) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (kind in 0..1) {
                    MultiChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { ToggleRowContent(model, flags, kind).invoke(this, currentComposer, 0) }
                }
                AutoLaunch(probe!!)
            }
        } else {
            val codes = languages!!
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                codes.forEachIndexed { index, code ->
                    SegmentedButton(
                        selected = language!!.value == code,
                        onClick = {
                            // UiActionTask kind 21: shown at once (languageCode's collector applies it), then stored.
                            Haptics.perform(context, HapticType.CLICK)
                            model.languageCode.value = code as String
                            model.viewModelScope.launch(block = ViewModelTaskCoroutine(model, code, null, 1))
                        },
                        shape = SegmentedButtonDefaults.itemShape(index, codes.size),
                    ) { Text(labels!![code].toString()) }
                }
            }
        }
    }

    private companion object {
        val AUTO_LAUNCH_TITLE = ComposableFunction0(-1607354012, false, ComposableIconsLambda(24))
        val AUTO_LAUNCH_TEXT = ComposableFunction0(-1607354011, false, ComposableIconsLambda(25))
    }
}
