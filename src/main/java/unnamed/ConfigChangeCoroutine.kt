/*
 * Turns an array of combined values into one value emitted to a flow collector, with one suspend
 * lambda per caseId. invoke builds a fresh instance, stores the collector and the array in client
 * and args, then runs invokeSuspend once. Case 0 compares edited configs with saved ones and emits
 * a Boolean. Case 1 packs six values into an XrayState and emits it. Each case suspends at most
 * once, on the collector's emit.
 */
package unnamed

import com.symeno.app.data.ClientConfig
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings

/**
 * invoke builds a caseId 0 instance only for caseId 0; every other caseId yields a caseId 1
 * instance.
 */
public class ConfigChangeCoroutine(arity: Int, completion: Continuation?, public val caseId: Int) : SuspendLambdaBase(arity, completion), ComposableFunction3<Any?, Any?, Any?, Any?> {
    /**
     * Label is 0 before the emit and 1 after it; any other value sends a resume to
     * Failures.illegalState.
     */
    var label: Int = 0
    var client: CoroutineScope2? = null
    var args: Array<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as CoroutineScope2
        val values = p2 as Array<Any?>
        val completion = p3 as Continuation?
        return when (caseId) {
            0 -> {
                val instance = ConfigChangeCoroutine(3, completion, 0)
                instance.client = collector
                instance.args = values
                instance.invokeSuspend(Unit)
            }
            else -> {
                val instance = ConfigChangeCoroutine(3, completion, 1)
                instance.client = collector
                instance.args = values
                instance.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                val collector = client
                val values = args
                val state = label
                // A nonzero label means emit already ran and this call is the resume; label 1 only
                // rethrows a failed result and returns Unit.
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Even slots hold the edited configs, odd slots the saved ones
                    val wgConfig = values!![0] as WgConfig
                    val savedWgConfig = values[1] as WgConfig?
                    val vlessConfig = values[2] as VlessConfig
                    val savedVlessConfig = values[3] as VlessConfig?
                    val xrayConfig = values[4] as XrayConfig
                    val savedXrayConfig = values[5] as XrayConfig?
                    val clientConfig = values[6] as ClientConfig
                    val savedClientConfig = values[7] as ClientConfig?
                    val configsChanged = savedWgConfig != null && wgConfig.fillDefaults() != savedWgConfig
                            || savedVlessConfig != null && vlessConfig != savedVlessConfig
                            || savedXrayConfig != null && xrayConfig.fillDefaults() != savedXrayConfig
                    // Only kernelVariant, localPort and the olcrtcConfig baseUrl and endpoint are
                    // compared, so client configs that differ elsewhere count as unchanged.
                    val clientChanged = savedClientConfig != null && (clientConfig.kernelVariant != savedClientConfig.kernelVariant
                            || clientConfig.localPort != savedClientConfig.localPort
                            || clientConfig.olcrtcConfig.baseUrl != savedClientConfig.olcrtcConfig.baseUrl
                            || clientConfig.olcrtcConfig.endpoint != savedClientConfig.olcrtcConfig.endpoint)
                    // A null saved config counts as unchanged, and edited Wg and Xray configs pass
                    // through fillDefaults before comparing, the Vless one does not; with
                    // savedWgConfig and savedXrayConfig null, savedVlessConfig equal and the four
                    // client fields equal, changed is false.
                    val changed: Boolean = configsChanged || clientChanged
                    // Clearing the fields and setting label to 1 before emit means a later resume
                    // reaches the label 1 branch without holding the arguments.
                    client = null
                    args = null
                    label = 1
                    // If emit suspends, COROUTINE_SUSPENDED is returned and the resume comes back
                    // through invokeSuspend; otherwise Unit is returned at once.
                    if (collector!!.emit(changed, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            else -> {
                val collector = client
                val values = args
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val kernelMode = values!![0] as KernelMode
                    val settings = values[1] as XraySettings
                    val flags = values[2] as FeatureFlags
                    val set = values[3] as Set<*>
                    val config = values[4] as XrayConfig?
                    val connectionState = values[5] as ConnectionState
                    // Only xrayVpnMode is taken from the settings, and only xrayVnsEnabled and
                    // extraFlags from the flags.
                    val xrayState = XrayState(kernelMode, settings.xrayVpnMode, flags.xrayVnsEnabled, flags.extraFlags, set, config, connectionState)
                    client = null
                    args = null
                    label = 1
                    if (collector!!.emit(xrayState, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
        }
    }
}
