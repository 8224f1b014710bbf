package unnamed

import androidx.compose.runtime.State
import com.symeno.app.data.XraySettings

/**
 * The Xray card's effect (ConfigContent kind 0), keyed on the config's validity, the Xray toggle,
 * the error text and the connection: while the config is valid and the Xray layer is on, it checks
 * the local Xray endpoint (MainViewModel.checkEndpoint, without the forced reconnect).
 */
class XrayStateEffect(
    @JvmField val valid: Boolean,
    @JvmField val viewModel: MainViewModel,
    @JvmField val settings: State<*>,
    @JvmField val connection: State<*>,
    completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {

    override operator fun invoke(scope: CoroutineScope?, completion: Continuation?): Any? =
        (create(completion, scope) as XrayStateEffect).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation? =
        XrayStateEffect(valid, viewModel, settings, connection, completion, kind)

    override fun invokeSuspend(resumeValue: Any?): Any? {
        ResultHelper.throwOnFailure(resumeValue)
        if (valid && (settings.value as XraySettings).xrayEnabled) viewModel.checkEndpoint(false)
        return Unit
    }
}
