package unnamed

import androidx.compose.ui.Alignment

/** A two-dimensional alignment under the name the code declares it by. */
data class VariantHolder(val alignment: Alignment) : Alignment by alignment
