package unnamed

/** The states of the update check and download that UpdateManager publishes and the settings screen shows. */
sealed class UpdateStatus

object UpdateIdle : UpdateStatus()

object UpdateChecking : UpdateStatus()

/** A newer release with an APK for this device. */
data class UpdateAvailable(@JvmField val version: String, @JvmField val releaseNotes: String) : UpdateStatus()

object UpdateDownloading : UpdateStatus()

object UpdateDownloaded : UpdateStatus()

object UpToDate : UpdateStatus()

data class UpdateError(@JvmField val message: String) : UpdateStatus()
