package unnamed

/**
 * What the proxy service is doing. ProxyService, its watchdog and ProxyManager set it; the
 * notification handler, the tile and the main screen read it. The objects are the states without
 * data, so `is` and `===` tell them apart. Where Java and Kotlin files name a state differently,
 * the class has the Java name and the Kotlin name is an alias.
 */
abstract class ServiceState

typealias ProxyStateValue = ServiceState

object StoppedState : ServiceState()

typealias StoppedProxyState = StoppedState

/** The state the full reset gives the core. */
typealias DefaultCoreState = StoppedState

object IdleState : ServiceState()

/** The kernel reports its local listener up ("socks5 server listening on", "client started"). */
object ConnectingState : ServiceState()

object RetryingState : ServiceState()

typealias ReconnectingState = RetryingState

/** No network: the service waits for one before it restarts the kernel. */
object WaitingState : ServiceState()

/** The kernel has been started (startProxy without the dual route). */
object PipeActive : ServiceState()

/** VLESS dual route: Xray carries the traffic directly, so kernel lines leave the state alone. */
object PipeAvailable : ServiceState()

object StartingState : ServiceState()

object RunningState : ServiceState()

object StoppingState : ServiceState()

data class ConnectedState(val since: Long, val label: String) : ServiceState()

data class ErrorEvent(val message: String) : ServiceState(), ScreenEvent

typealias ErrorState = ErrorEvent

/** The core's own state, which ProxyManager maps one to one onto a [ServiceState]. */
sealed class CoreState

object CoreStopped : CoreState()

object CoreStarting : CoreState()

object CoreRunning : CoreState()

object CoreStopping : CoreState()

object CoreReconnecting : CoreState()

object CoreIdle : CoreState()

/** When the core connected and what it connected to. */
data class ConnectionInfo(val since: Long, val label: String)

data class CoreConnected(val info: ConnectionInfo) : CoreState()

data class CoreError(val message: String) : CoreState()

/** A captcha the kernel asks for: [attempt] numbers the challenges of one run, [url] opens it. */
data class CaptchaChallenge(val attempt: Int, val url: String)

/** How good the current network is; NetworkProbe measures it. */
enum class NetworkQuality { FAST, SLOW, OFFLINE }

typealias NetworkSpeed = NetworkQuality
