package unnamed

import androidx.compose.ui.Modifier

/** A node of the modifier chain: Compose's Modifier.Node under the name the elements create. */
abstract class ModifierNode : Modifier.Node()
