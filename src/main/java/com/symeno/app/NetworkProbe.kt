package com.symeno.app

import unnamed.NetworkQuality
import unnamed.ServiceControlCoroutine

/** How good the network is now (ServiceControlCoroutine's probe body); blocks up to 1.5 s. */
object NetworkProbe {
    /** The host the probe connects to on port 80; the system property symeno.probe.host replaces it. */
    @JvmField
    val HOST: String = System.getProperty("symeno.probe.host") ?: "max.ru"

    @JvmStatic
    fun measure(service: ProxyService): NetworkQuality =
        ServiceControlCoroutine(service, null, 0).invokeSuspend(Unit) as NetworkQuality
}
