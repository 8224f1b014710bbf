package unnamed

import android.app.Activity

/** An action on an activity; kind 28 closes it (the profile dialog's close). */
class ActivityAction(@JvmField val kind: Int, @JvmField val activity: Activity) : ValueProvider {
    override fun invoke(): Any {
        activity.finish()
        return Unit
    }
}
