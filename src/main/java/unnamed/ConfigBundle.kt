package unnamed

/** The per-app screen's list settings as it reads them; [FeatureFlags] is one. */
interface ConfigBundle {
    fun hideSystemApps(): Boolean
    fun sortByName(): Boolean
}
