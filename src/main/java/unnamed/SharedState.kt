package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A value the services share with the app, read and set through its stateFlow. */
class SharedState<T>(@JvmField val stateFlow: MutableStateFlow<T>)
