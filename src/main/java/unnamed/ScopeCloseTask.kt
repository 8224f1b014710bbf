/*
 * Closing a ScopeHolder runs a scoped block through its file once; a closed scope throws
 * IllegalStateException instead.
 */
package unnamed

private suspend fun ServiceEventListener.scopeCloseTask(task: SuspendTask, cause: Throwable?) {
    handleFailure()
}

private suspend fun ScopeHolder.closeScope(flag: Boolean): Any? {
    if (!closed.get()) {
        return file.useFile(ScopedBlock(this, null, 4))
    } else {
        throw IllegalStateException("This scope has already been closed.")
    }
}
