package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant

/**
 * The kernel settings form's body (SettingsScreens.ClientConfigForm): the kernel card
 * (KernelSelectionContent kind 0: raw mode, its command, the kernel), then, outside raw mode, the
 * chosen kernel's sections (SettingsScreens.TurnableSections or OlcrtcSections) and the guides
 * button; the core card (ComposeSetupLambda kind 1) follows the kernel card. Every edit goes into the form's states, which the autosave (ConfigSyncJob) stores; the
 * fields are read-only while the kernel runs. The pickers and dialogs open through their flags.
 */
class SettingsSheetContent(
    @JvmField val viewModel: MainViewModel, @JvmField val transition: TransitionState, @JvmField val color: Long,
    @JvmField val rawMode: MutableState<Any?>, @JvmField val context: Context, @JvmField val events: State<*>, @JvmField val connection: State<*>,
    @JvmField val rawCommand: MutableState<Any?>, @JvmField val kernel: MutableState<Any?>, @JvmField val showGuide: MutableState<Any?>,
    @JvmField val turnable: MutableState<Any?>, @JvmField val localPort: MutableState<Any?>, @JvmField val localPortValid: Boolean,
    @JvmField val olcrtc: MutableState<Any?>, @JvmField val olcrtcAddress: MutableState<Any?>, @JvmField val olcrtcAddressValid: Boolean,
    @JvmField val framePort: MutableState<Any?>, @JvmField val rtpPort: MutableState<Any?>, @JvmField val update: State<*>,
    @JvmField val showRoutePicker: MutableState<Any?>, @JvmField val showWarning: MutableState<Any?>, @JvmField val showNotice: MutableState<Any?>,
    @JvmField val showTransportPicker: MutableState<Any?>, @JvmField val profiles: State<*>, @JvmField val configLauncher: ViewCallbacks,
    @JvmField val message: State<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        val status = connection.value
        val locked = !(status is StoppedState || status is IdleState || status is ErrorEvent)
        val editable = object : BoolFlow {
            override fun getValue(): Any = !locked
        }
        val saved: ClientConfig = viewModel.configFlow.value
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(transition.scroll).padding(16.dp), Arrangement.spacedBy(16.dp)) {
            KernelSelectionContent(color, rawMode as MutableStateHolder, context, editable, rawMode as BoolFlow, rawCommand as MutableStateHolder,
                kernel as MutableStateHolder, kernel as MutableStateHolder).invoke(GenericHelper.INSTANCE, currentComposer, 0)
            // The core card: the built-in or the custom core and its date; its picker is configLauncher, its reset deletes it.
            val customCore = viewModel.coreVersion.collectAsState()
            val coreDate = viewModel.connectionStats.collectAsState()
            Surfaces.RoundedSurface(true, true, color, null, null, false, ComposableLambdas.create(-1216427630, ComposeSetupLambda(context, viewModel,
                configLauncher.launcher, ValueHolder { customCore.value }, ValueHolder { coreDate.value }), currentComposer), currentComposer, 12582966, 120)
            if (rawMode.value != true) {
                if (kernel.value == KernelVariant.TURNABLE) {
                    SettingsScreens.TurnableSections(turnable.value as TurnableConfig, setter(turnable), localPort.value as String, setter(localPort),
                        localPortValid, locked, saved, color, opener(showRoutePicker), opener(showNotice), currentComposer, 0)
                } else {
                    SettingsScreens.OlcrtcSections(olcrtc.value as OlcrtcConfig, setter(olcrtc), olcrtcAddress.value as String, setter(olcrtcAddress),
                        olcrtcAddressValid, framePort.value as String, setter(framePort), rtpPort.value as String, setter(rtpPort), locked, saved, color,
                        opener(showTransportPicker), opener(showWarning), currentComposer, 0)
                }
                TextButton({ showGuide.value = true }) { Text(stringResource(R.string.guides_title)) }
            }
        }
    }

    /** An edit stored into the form's state. */
    private fun setter(state: MutableState<Any?>) = object : ActionFunction<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            state.value = value
            return Unit
        }
    }

    /** Opens a picker or dialog by its flag. */
    private fun opener(flag: MutableState<Any?>) = object : ValueProvider {
        override fun invoke(): Any {
            flag.value = true
            return Unit
        }
    }
}
