package unnamed

import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XrayConfiguration

/**
 * The Xray screen's sync effects, keyed on the edited fields: they hand the edits to the view
 * model, which keeps and saves a config that changed. Kind 0 is the Xray config (`source` is the
 * collected config; then the protocol, SOCKS and HTTP addresses, auth switch, user, password).
 * Kind 1 is WireGuard (private key, address, MTU, peer public key, endpoint, keepalive, then the
 * collected config), written as the INI text that setWgConfig parses.
 */
class ConfigSyncEffect(
    @JvmField val viewModel: MainViewModel,
    @JvmField val first: ValueHolder,
    @JvmField val second: ValueHolder,
    @JvmField val third: ValueHolder,
    @JvmField val fourth: ValueHolder,
    @JvmField val fifth: ValueHolder,
    @JvmField val sixth: ValueHolder,
    @JvmField val seventh: ValueHolder,
    completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {

    override operator fun invoke(scope: CoroutineScope?, completion: Continuation?): Any? =
        (create(completion, scope) as ConfigSyncEffect).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation? =
        ConfigSyncEffect(viewModel, first, second, third, fourth, fifth, sixth, seventh, completion, kind)

    override fun invokeSuspend(resumeValue: Any?): Any? {
        ResultHelper.throwOnFailure(resumeValue)
        if (kind == 0) {
            viewModel.setXrayConfig((first.value as XrayConfig).copy(
                xrayConfiguration = second.value as XrayConfiguration,
                socksBindAddress = third.value as String,
                httpBindAddress = fourth.value as String,
                isProxyAuthEnabled = fifth.value as Boolean,
                proxyUser = sixth.value as String,
                proxyPass = seventh.value as String,
            ))
        } else {
            viewModel.setWgConfig(wgText(first.value as String, second.value as String, third.value as String,
                fourth.value as String, fifth.value as String, sixth.value as String))
        }
        return Unit
    }

    companion object {
        /** The WireGuard INI text of the fields, in the keys [WgConfig.parse] reads. */
        @JvmStatic
        fun wgText(privateKey: String, address: String, mtu: String, publicKey: String, endpoint: String, keepalive: String): String =
            "[Interface]\nPrivateKey = $privateKey\nAddress = $address\nMTU = $mtu\n\n" +
                "[Peer]\nPublicKey = $publicKey\nEndpoint = $endpoint\nPersistentKeepalive = $keepalive\n"
    }
}
