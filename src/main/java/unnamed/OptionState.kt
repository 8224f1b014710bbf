package unnamed

import androidx.compose.runtime.MutableState

/** A choice among options: the options and the state of the chosen one. */
class OptionState(@JvmField val options: List<String>, @JvmField val selected: MutableState<Any?>)
