package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** Window insets of zero on every side (the log screen's scaffold draws edge to edge). */
class ZeroInsets : WindowInsets by WindowInsets(0, 0, 0, 0)
