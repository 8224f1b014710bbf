package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Preferences the service reads while it runs. */
object Preferences {
    /** On, the captcha notification is not posted (the app shows the challenge itself). */
    @JvmField
    val suppressCaptcha = MutableStateFlow(false)

    /** The settings page's captcha switch: tint the captcha page to match the app theme. */
    @JvmField
    val forceCaptchaTint = MutableStateFlow(false)
}
