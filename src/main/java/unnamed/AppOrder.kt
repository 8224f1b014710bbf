package unnamed

/**
 * The per-app screen's list order, as the loader (ConfigLoadingCoroutine) builds it: system apps
 * hidden unless excluded (when the setting asks), excluded apps first, then by label if sorted.
 */
object AppOrder {
    @JvmStatic
    fun sorted(apps: List<InstalledApp>, settings: FeatureFlags, excluded: Set<String>): List<InstalledApp> {
        val kept = if (settings.hideSystemApps()) apps.filter { !it.isSystem || it.packageName in excluded } else apps
        val selectedFirst = compareBy<InstalledApp> { it.packageName !in excluded }
        return kept.sortedWith(if (settings.sortByLabel()) selectedFirst.thenBy(String.CASE_INSENSITIVE_ORDER) { it.label } else selectedFirst)
    }
}
