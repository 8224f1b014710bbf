package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The kernel settings' autosave effect (SettingsScreens.ClientConfigForm), keyed on the edited
 * fields: [syncConfigJob] waits 200 ms, then stores the edited client config and restarts the
 * proxy when it differs from the stored one. A restarted effect cancels the wait.
 */
class ConfigSyncJob(
    @JvmField val viewModel: MainViewModel,
    @JvmField val olcrtcAddressValid: Boolean,
    @JvmField val olcrtcConfig: State<*>,
    @JvmField val framePort: State<*>,
    @JvmField val rtpPort: State<*>,
    @JvmField val olcrtcAddress: State<*>,
    @JvmField val rawMode: State<*>,
    @JvmField val rawCommand: State<*>,
    @JvmField val turnableConfig: State<*>,
    @JvmField val localAddress: State<*>,
    @JvmField val kernelVariant: State<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?>, EffectBlock {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            viewModel.syncConfigJob(fn(rawMode), fn(olcrtcAddress), fn(localAddress), fn(rawCommand), fn(turnableConfig),
                fn(kernelVariant), fn(olcrtcConfig), fn(framePort), fn(rtpPort), olcrtcAddressValid)
        }.startCoroutineUninterceptedOrReturn(completion)
}
