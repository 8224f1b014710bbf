package unnamed

/**
 * Compares release versions part by part as numbers ("1.10.0" is newer than "1.9.2"); a missing
 * part counts as 0, and the digits that lead a part count ("2-unstable" is 2).
 */
object VersionComparator {
    @JvmStatic
    fun isUpdateAvailable(remoteVersion: String, currentVersion: String, releaseNotes: String): Boolean {
        val remote = parts(remoteVersion)
        val current = parts(currentVersion)
        for (i in 0 until maxOf(remote.size, current.size)) {
            val r = remote.getOrElse(i) { 0 }
            val c = current.getOrElse(i) { 0 }
            if (r != c) return r > c
        }
        return false
    }

    private fun parts(version: String): List<Int> =
        version.split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
}
