package unnamed

/** What DeviceLabelContinuation resumes: a suspending label step that takes a source. */
fun interface DeviceLabeler {
    suspend fun label(source: Any?): Any?
}
