package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** Scaffold content insets of zero on every side: the screen's own parent handles the system bars. */
class ContentInsets : WindowInsets by WindowInsets(0, 0, 0, 0)
