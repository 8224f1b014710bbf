/*
 * Turns service-state and captcha updates into system notifications for a ProxyService, with the
 * constructor's mode choosing which kind of update this instance handles. Mode 0 stops the process
 * and the Xray service once a StoppedState arrives. Mode 1 passes a captcha pair to
 * onStateCaptcha, and any other mode reads the value as a (state, isDefaultProfile) pair for
 * onStateChanged. Error notifications use id 3 and captcha notifications id 2, so each later
 * update replaces or cancels that same entry.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.symeno.app.ProxyService
import com.symeno.app.R
import com.symeno.app.XrayService
import kotlinx.coroutines.delay

/**
 * Reacts to service updates; [mode] selects which stream this instance handles.
 */
class ServiceNotificationHandler(
    private val proxyService: ProxyService,
    private val mode: Int
) : ServiceEventListener {

    override suspend fun onEvent(value: Any?) {
        when (mode) {
            // In this mode any value other than StoppedState is ignored.
            0 -> if (value is StoppedState) {
                proxyService.stopProcess()
                // The Xray layer stops with the kernel.
                KernelModeHolder.state.value = KernelMode.DEFAULT
                proxyService.stopService(Intent(proxyService, XrayService::class.java))
            }
            1 -> {
                // A value that is not a Pair throws ClassCastException here, while wrong element
                // types fail only when the elements are read.
                @Suppress("UNCHECKED_CAST")
                onStateCaptcha(value as Pair<CaptchaInfo?, Boolean>)
            }
            else -> {
                // Any other mode value, such as 2 or -1, takes this branch.
                val update = value as Pair<*, *>
                onStateChanged(update.first as ServiceState?, update.second as Boolean)
            }
        }
    }

    private fun onStateChanged(state: ServiceState?, isDefaultProfile: Boolean) {
        val context: ProxyService = proxyService
        when {
            // Errors are posted only for non-default profiles, and for the default profile the
            // next branch cancels the notification instead.
            state is ErrorState && !isDefaultProfile -> {
                val message: String  = state.message
                val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val pendingIntent: PendingIntent? = intent?.let {
                    // Request code 2 keeps this PendingIntent separate from the captcha one, which
                    // uses 1.
                    PendingIntent.getActivity(context, 2, it, PendingIntent.FLAG_IMMUTABLE)
                }
                val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "ErrorChannel")
                    .setContentTitle(context.getString(R.string.error_notification_title))
                    .setContentText(message)
                    .setSmallIcon(R.drawable.error_24px)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                // The fixed id 3 means a new error replaces any earlier error notification.
                context.getSystemService(NotificationManager::class.java).notify(3, builder.build())
            }
            // Any other state, such as a running one, leaves a posted error notification in place.
            state is ConnectingState || state is StoppedState || state is IdleState || isDefaultProfile ->
                context.getSystemService(NotificationManager::class.java).cancel(3)
        }
    }

    suspend fun onStateCaptcha(update: Pair<CaptchaInfo?, Boolean>) {
        val context: ProxyService = proxyService
        val info: CaptchaInfo? = update.first
        val isDefaultProfile: Boolean = update.second
        if (info == null || isDefaultProfile) {
            context.getSystemService(NotificationManager::class.java).cancel(2)
            return
        }
        // After one second AppEvents.captcha is read again, so a captcha cleared during the wait
        // posts nothing.
        delay(1000L)
        if (AppEvents.captcha.value != null && !Preferences.suppressCaptcha.value) {
            val sessionId: String = info.url
            val attempt: String = info.attempt.toString()
            val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val pendingIntent: PendingIntent? = intent?.let {
                PendingIntent.getActivity(
                    context,
                    1,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "CaptchaChannel")
                .setContentTitle(context.getString(R.string.captcha_notification_title))
                .setContentText(context.getString(R.string.captcha_notification_text))
                .setSmallIcon(R.drawable.plug_connect_24px)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setAutoCancel(true)
            context.getSystemService(NotificationManager::class.java).notify(2, builder.build())
        }
    }
}
