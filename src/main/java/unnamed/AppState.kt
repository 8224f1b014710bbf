package unnamed

import com.symeno.app.data.ClientConfig
import com.symeno.app.data.XrayConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The state the proxy service shares with the rest of the app. Other files name this object
 * AppState or ProxyState.
 */
object AppEvents {
    private val _status = MutableStateFlow<ServiceState>(StoppedState)
    @JvmField
    val status: StateFlow<ServiceState> = _status.asStateFlow()

    /** The service state under the name the watchdog reads. */
    @JvmField
    val state: StateFlow<ServiceState> = status

    /** The client config the running kernel was started with; null while none runs. */
    @JvmField
    val clientConfig = MutableStateFlow<ClientConfig?>(null)

    /** The text of the foreground notification. */
    @JvmField
    val statusText = MutableStateFlow("")

    private val _captcha = MutableStateFlow<CaptchaChallenge?>(null)
    @JvmField
    val captcha: StateFlow<CaptchaChallenge?> = _captcha.asStateFlow()

    /** The watchdog gave up: listeners stop what runs beside the kernel. */
    @JvmField
    val stopSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The Xray config of the running service: the update check retries through its SOCKS inbound. */
    @JvmField
    val xrayConfig = SharedState<XrayConfig?>(null)

    @JvmField
    val connectionMode = SharedState(ConnectionMode.PROXY)

    /** The local address of the running kernel, as stored. */
    @JvmField
    val serverAddress = MutableStateFlow<String?>(null)

    @JvmStatic
    fun setStatus(state: ServiceState) {
        _status.value = state
    }

    @JvmStatic
    fun emit(state: ServiceState) = setStatus(state)

    /** An error ends the run: the state carries its text. */
    @JvmStatic
    fun postError(error: ErrorEvent) = setStatus(error)

    @JvmStatic
    fun setCaptcha(challenge: CaptchaChallenge?) {
        _captcha.value = challenge
    }
}

typealias AppState = AppEvents
typealias ProxyState = AppState
