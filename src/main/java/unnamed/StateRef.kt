package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A state flow that Java files read through its [flow] field. */
class StateRef<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
