package unnamed

import com.symeno.app.data.ClientConfig
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The state the proxy service shares with the rest of the app. Other files name this object
 * AppState or ProxyState.
 */
object AppEvents {
    private val _status = MutableStateFlow<ServiceState>(StoppedState)
    @JvmField
    val status: StateFlow<ServiceState> = _status.asStateFlow()

    /** The service state under the name the watchdog reads; Java files read it as state.flow. */
    @JvmField
    val state: StateRef<ServiceState> = StateRef(status)

    /** The service state as the tile reads it. */
    @JvmField
    val pipeState = SharedState(_status)

    /** The text of the error the service stopped on; null in every other state. */
    @JvmField
    val message = SharedState(MutableStateFlow<String?>(null))

    /** [message] under the name the tile's state combine reads it. */
    @JvmField
    val details: StateFlow<String?> = message.stateFlow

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

    /** The Xray config of the running proxy (RunningConfigs): the update check retries through its SOCKS inbound. */
    @JvmField
    val xrayConfig = SharedState(RunningConfigs.xrayConfig)

    @JvmField
    val connectionMode = SharedState(MutableStateFlow(ConnectionMode.PROXY))

    /** The local address of the running kernel, as stored. */
    @JvmField
    val serverAddress = MutableStateFlow<String?>(null)

    @JvmStatic
    fun setStatus(state: ServiceState) {
        message.stateFlow.value = (state as? ErrorEvent)?.message
        _status.value = state
    }

    @JvmStatic
    fun set(state: ServiceState) = setStatus(state)

    @JvmStatic
    fun emit(state: ServiceState) = setStatus(state)

    @JvmStatic
    fun update(state: ServiceState) = setStatus(state)

    /** An error ends the run: the state carries its text. */
    @JvmStatic
    fun postError(error: ErrorEvent) = setStatus(error)

    @JvmStatic
    fun setCaptcha(challenge: CaptchaChallenge?) {
        _captcha.value = challenge
    }

    /** The status as the core's own state, the form ProxyManager reads; also its event stream. */
    @JvmField
    val serviceState: StateFlow<CoreState> = MappedStateFlow(status) { it.toCoreState() }
    @JvmField
    val events: StateFlow<ServiceState> = status

    /** True from a start until the service reports it stopped. */
    @JvmField
    val isRunning: StateFlow<Boolean> = MappedStateFlow(status) { it !is StoppedState }
    @JvmField
    val statusFlow: StateFlow<Boolean> = isRunning
    @JvmField
    val statusMessage: MutableStateFlow<String> = statusText

    /** [clientConfig] under the name the restart logic sets. */
    @JvmField
    val clientConfigState: MutableStateFlow<ClientConfig?> = clientConfig

    /** The profile whose configs the running service uses. */
    @JvmField
    val activeSessionState = MutableStateFlow<String?>(null)
    @JvmField
    val activeSession: StateFlow<String?> = activeSessionState

    /** A config change is waiting for a restart of the running service. */
    @JvmField
    val restartPending = MutableStateFlow(false)

    /** A restart or stop started from the app is in progress. */
    @JvmField
    val loading = MutableStateFlow(false)

    @JvmStatic
    fun setRestartPending(pending: Boolean) {
        restartPending.value = pending
    }

    @JvmStatic
    fun setLoading(busy: Boolean) {
        loading.value = busy
    }

    @JvmStatic
    fun setBusy(busy: Boolean) = setLoading(busy)
}

/** The core state that [ServiceState] stands for. */
fun ServiceState.toCoreState(): CoreState = when (this) {
    is ErrorState -> CoreError(message)
    is ConnectedState -> CoreConnected(ConnectionInfo(since, label))
    StoppedState -> CoreStopped
    IdleState -> CoreIdle
    StoppingState -> CoreStopping
    ReconnectingState, WaitingState -> CoreReconnecting
    StartingState, PipeActive -> CoreStarting
    else -> CoreRunning
}

/** A read-only view of [source] through [transform], without a scope of its own. */
class MappedStateFlow<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
    override val value: R get() = transform(source.value)
    override val replayCache: List<R> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.map(transform).distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

typealias AppState = AppEvents
typealias ProxyState = AppState

typealias ProxyStatus = AppEvents

/** The view model under the name a block that saves its list reads the keys through. */
typealias ConfigKeysHolder = MainViewModel
