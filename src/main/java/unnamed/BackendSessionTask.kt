/*
 * Each helper asks the backend for a session: one collects it directly, the other two cast its
 * session or flow result to a deferred job and await it.
 */
package unnamed

suspend fun TaskScope.BackendSessionTask(backend: BackendProvider): Any? {
    val sessionSource = backend.provideSession()
    return sessionSource.collectInto()
}

suspend fun TaskScope.backendSessionSource(backend: BackendProvider): Any? {
    val deferred = backend.provideSession().sessionResult()
    return (deferred as DeferredJob).awaitResult()
}

suspend fun TaskScope.backendFlowSource(backend: BackendProvider): Any? {
    val deferred = backend.provideSession().flowResult()
    return (deferred as DeferredJob).awaitResult()
}
