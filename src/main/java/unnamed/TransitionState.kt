package unnamed

import androidx.compose.foundation.ScrollState

/** The kernel settings form's remembered scroll position (SettingsScreens.ClientConfigForm, TransitionHelpers). */
class TransitionState(@JvmField val scroll: ScrollState)
