package unnamed

import androidx.compose.ui.Modifier

/** A plain modifier element that only marks the chain it is added to. */
class MarkerElement : Modifier.Element
