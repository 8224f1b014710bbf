package unnamed

/** Launches a file picker (kind 1: the profile dialog's import, a ZIP of profiles). */
class LauncherAction(@JvmField val launcher: ViewCallbacks, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        launcher.launch(arrayOf("application/zip"))
        return Unit
    }
}
