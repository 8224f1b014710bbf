package unnamed

import androidx.compose.ui.Modifier

/** The weight modifier of a row or column child (the scopes' weight): `weight`, and whether it fills its share. */
data class SizeSpec(val weight: Float, val fill: Boolean) : Modifier by weightOf(weight, fill)

private fun weightOf(weight: Float, fill: Boolean): Modifier = with(GenericHelper.INSTANCE) { Modifier.weight(weight, fill) }
