package com.symeno.app

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ActionWgXray
import unnamed.KernelMode
import unnamed.ServiceControl
import unnamed.XrayStatus
import unnamed.applyXrayConfigs

/**
 * Stand-in for the Xray layer's foreground service. The Xray core is an outside engine that is
 * not rebuilt here: the service goes to the foreground, reads the stored configs through
 * applyXrayConfigs and keeps what startWith hands it, but runs no core.
 */
class XrayService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The configs of the last start; null until the stored configs are read. */
    var current: ActionWgXray? = null
        private set

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ServiceControl.prepare(this)
        ServiceControl.showForeground(this)
        XrayStatus.update(KernelMode.RUNNING)
        scope.launch { applyXrayConfigs(this@XrayService) }
        return START_NOT_STICKY
    }

    fun startWith(action: ActionWgXray) {
        current = action
        HevVpnService.follow(this, scope)
    }

    override fun onDestroy() {
        XrayStatus.update(KernelMode.DEFAULT)
        HevVpnService.stop(this)
        scope.cancel()
        super.onDestroy()
    }
}
