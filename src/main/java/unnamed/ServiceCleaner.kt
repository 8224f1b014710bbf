package unnamed

import android.app.NotificationManager
import android.content.Context

/** What a stop clears beside the service: the captcha challenge and its and the error's notifications. */
object ServiceCleaner {
    @JvmStatic
    fun clean(context: Context) {
        AppEvents.setCaptcha(null)
        val nm = context.getSystemService(NotificationManager::class.java)
        nm.cancel(2)
        nm.cancel(3)
    }
}
