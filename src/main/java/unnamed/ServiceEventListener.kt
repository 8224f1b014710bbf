package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of the service's flows that handles each value in [onEvent]. */
interface ServiceEventListener : FlowCollector<Any?> {
    suspend fun onEvent(value: Any?)

    override suspend fun emit(value: Any?) = onEvent(value)
}

/** The notification handler under the name the lifecycle tasks collect with. */
typealias ServiceCollector = ServiceNotificationHandler

/** The captcha the kernel asks for, under the name the notification handler uses. */
typealias CaptchaInfo = CaptchaChallenge
