package unnamed

/** An installed app as the per-app screen lists it. */
data class InstalledApp(val packageName: String, val label: String, val isSystem: Boolean)
