package unnamed

/** Hands out the session that BackendSessionTask.kt collects and awaits. */
interface BackendProvider {
    fun provideSession(): BackendSession
}
