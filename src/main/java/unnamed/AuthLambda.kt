package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** The proxy authentication switch: the state takes the new value. */
class AuthLambda(@JvmField val context: Context, @JvmField val auth: XrayConfigState) : ActionFunction<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Any?) {
        (auth as MutableState<Any?>).value = enabled
    }
}
