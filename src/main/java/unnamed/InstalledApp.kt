package unnamed

/** An installed app as the per-app screen lists it. */
data class InstalledApp(@JvmField val packageName: String, @JvmField val label: String, @JvmField val isSystem: Boolean)
