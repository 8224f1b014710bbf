package unnamed

/** Closes [resource] after a body ended, keeping [cause] as the error (the stdlib's closeFinally). */
object ResourceUtils {
    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
            return
        }
        try {
            resource.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
