/*
 * Wraps rememberScrollState's ScrollState in a TransitionState through composeValue; @JvmStatic
 * lets callers make it a plain static call with the Composer passed explicitly.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer

/** The kernel settings form's remembered [TransitionState] (SettingsScreens.ClientConfigForm). */
object TransitionHelpers {
    @JvmStatic
    fun rememberTransition(composer: Composer): TransitionState = composeValue(composer) { TransitionState(rememberScrollState()) }
}
