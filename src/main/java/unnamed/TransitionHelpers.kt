package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer

/** The kernel settings form's remembered scroll position (SettingsScreens.ClientConfigForm). */
class TransitionState(@JvmField val scroll: ScrollState)

object TransitionHelpers {
    @JvmStatic
    fun rememberTransition(composer: Composer): TransitionState = composeValue(composer) { TransitionState(rememberScrollState()) }
}
