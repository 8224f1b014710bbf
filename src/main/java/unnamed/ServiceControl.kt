package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.symeno.app.ProxyService
import com.symeno.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The proxy service's notifications: the foreground one, whose text is AppState.statusText, and
 * the channels the error (id 3) and captcha (id 2) notifications are posted on.
 */
object ServiceControl {
    const val CHANNEL = "ProxyChannel"
    const val NOTIFICATION_ID = 1

    /** The proxy service's notification and settings observers, while it runs. */
    private val observers = HashMap<Service, Job>()

    /** Starts the observers of the service's lifecycle tasks (kinds 1, 2 and 6) in [scope]. */
    @JvmStatic
    fun attach(service: ProxyService, scope: CoroutineScope) {
        detach(service)
        observers[service] = scope.launch {
            for (kind in intArrayOf(1, 2, 6)) launch(block = ServiceLifecycleTask(service, kind))
        }
    }

    @JvmStatic
    fun detach(service: Service) {
        observers.remove(service)?.cancel()
    }

    @JvmStatic
    fun prepare(service: Service) {
        val nm = service.getSystemService(NotificationManager::class.java)
        nm.createNotificationChannel(NotificationChannel(CHANNEL, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        nm.createNotificationChannel(NotificationChannel("ErrorChannel", service.getString(R.string.error_notification_title), NotificationManager.IMPORTANCE_HIGH))
        nm.createNotificationChannel(NotificationChannel("CaptchaChannel", service.getString(R.string.captcha_notification_title), NotificationManager.IMPORTANCE_HIGH))
    }

    @JvmStatic
    fun showForeground(service: Service) {
        ServiceCompat.startForeground(service, NOTIFICATION_ID, build(service), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /** Posts the foreground notification again with the current status text, while a run lasts (not after its stop or error). */
    @JvmStatic
    fun update(service: Service) {
        if (AppState.status.value === StoppedState || AppState.status.value is ErrorEvent) return
        service.getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, build(service))
    }

    private fun build(service: Service) = NotificationCompat.Builder(service, CHANNEL)
        .setContentTitle(service.getString(R.string.app_name))
        .setContentText(AppState.statusText.value)
        .setSmallIcon(R.drawable.plug_connect_24px)
        .setContentIntent(service.packageManager.getLaunchIntentForPackage(service.packageName)?.let {
            PendingIntent.getActivity(service, 0, it, PendingIntent.FLAG_IMMUTABLE)
        })
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build()
}
