package unnamed

/** One line of the log as the log screen shows it: its place in the log (a stable id) and its text. */
class LogEntry(@JvmField val id: Long, @JvmField val text: String) {
    companion object {
        @JvmStatic fun numbered(lines: List<String>): List<LogEntry> = lines.mapIndexed { i, line -> LogEntry(i.toLong(), line) }
    }
}
