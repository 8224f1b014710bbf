package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.Profile
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The one preferences store of the app. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The preferences as the stored-config mappers read them. */
typealias PreferencesScope = Preferences

/** Gson type of a stored value, under the name the mappers use. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> JsonTypeRef(type: Type): TypeToken<T> = TypeToken.get(type) as TypeToken<T>

@Suppress("FunctionName")
fun <T> JsonTypeRef(type: Class<T>): TypeToken<T> = TypeToken.get(type)

/** Gson type of the stored profile list. */
class ProfileListType : TypeToken<List<Profile>>()

/** The olcrtc config under the names other files gave it. */
typealias OlcrtcSettings = OlcrtcConfig

/** The four feature switches of the settings screen, all on by default. */
data class FeatureFlags(val flagOne: Boolean, val flagTwo: Boolean, val flagThree: Boolean, val flagFour: Boolean) : ConfigBundle {
    /** The per-app screen's list switches (its menu: filtering, bypass, group by letter, hide system apps). */
    fun sortByLabel(): Boolean = flagThree
    override fun hideSystemApps(): Boolean = flagFour
    override fun sortByName(): Boolean = sortByLabel()

    /** The switches under the names the settings page's toggle rows read them by. */
    fun isPrimaryOn(): Boolean = flagOne
    fun isSecondaryOn(): Boolean = flagTwo
    fun isTertiaryOn(): Boolean = flagThree
    fun isQuaternaryOn(): Boolean = flagFour

    /** The filtering and bypass switches under the names the Xray state reads them by. */
    val xrayVnsEnabled: Boolean get() = flagOne
    val extraFlags: Boolean get() = flagTwo
}

/** The flags under the name the installed-app loader gives them. */
typealias AppListSettings = FeatureFlags

/** The connectivity probe: minutes between checks, the URL checked, and whether it runs. */
data class ProbeConfig(val timeout: Int = 15, val url: String = "https://www.google.com", val enabled: Boolean = false) {
    /** The decompiled callers' form of the default constructor. */
    constructor(mask: Int) : this()

    val isEnabled: Boolean get() = enabled

    /** Auto-launch is on: the tile shows it and its click stops the proxy and turns it off. */
    val isAutoLaunchEnabled: Boolean get() = enabled
    val isReady: Boolean get() = enabled

    /** The URL, switch and interval under the names BranchedCoroutine's probe edit (kind 9) reads. */
    val host: String get() = url
    val mode: Boolean get() = enabled
    val count: Int get() = timeout
}

/**
 * The settings store on DataStore Preferences: the keys the code reads and writes, the Gson the
 * configs are stored with, and the readers and writers the other files call.
 */
open class ConfigKeys(context: Context) {
    val context: Context = context.applicationContext ?: context
    val gson: Gson get() = GSON

    /** Every change of the stored preferences. */
    val changes: Flow<Preferences> get() = context.dataStore.data

    val clientConfigFlow: Flow<ClientConfig> get() = mapped { ConfigFlowMapper(it, this, 1) }
    val profilesFlow: Flow<List<Profile>> get() = mapped { ConfigFlowMapper(it, this, 0) }
    val activeProfileIdFlow: Flow<String> get() = mapped { PreferenceConfigLambda(it, 10) }
    val probeConfigFlow: Flow<ProbeConfig> get() = mapped { PreferenceConfigLambda(it, 13) }
    val wgConfigFlow: Flow<WgConfig> get() = mapped { PreferenceConfigLambda(it, 15) }
    val xraySettingsFlow: Flow<XraySettings> get() = mapped { PreferenceConfigLambda(it, 16) }
    val featureFlagsFlow: Flow<FeatureFlags> get() = mapped { PreferenceConfigLambda(it, 17) }
    val excludedAppsFlow: Flow<Set<String>> get() = mapped { PreferenceConfigLambda(it, 18) }
    val xrayConfigFlow: Flow<XrayConfig> get() = mapped { PreferenceConfigLambda(it, 19) }
    val vlessConfigFlow: Flow<VlessConfig> get() = mapped { PreferenceConfigLambda(it, 20) }

    /** The stored settings under the names the view model's initializer reads them. */
    val isWgRunningFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 0) }
    val isXrayRunningFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 1) }
    val connectionModeFlow: Flow<ActiveServer> get() = mapped { PreferenceConfigLambda(it, 2) }
    val isVlessRunningFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 3) }
    val isSocksEnabledFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 4) }
    val isDnsEnabledFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 5) }
    val isSplitTunnelFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 6) }
    val isAutoStartFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 7) }
    val isLogEnabledFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 8) }
    val isNotifyEnabledFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 9) }
    val isDebugFlow: Flow<Boolean> get() = mapped { PreferenceConfigLambda(it, 11) }
    val languageCodeFlow: Flow<String> get() = mapped { PreferenceConfigLambda(it, 12) }
    val deviceStateFlow: Flow<List<String>> get() = mapped { PreferenceConfigLambda(it, 14) }
    val tlsSettingsFlow: Flow<FeatureFlags> get() = featureFlagsFlow
    val enabledProfilesFlow: Flow<Set<String>> get() = excludedAppsFlow
    val profileListFlow: Flow<ProbeConfig> get() = probeConfigFlow
    val configCleanerFlow: Flow<List<Profile>> get() = profilesFlow

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(mapper: (FlowCollector<Any?>) -> FlowCollector<Any?>): Flow<T> =
        flow { changes.collect(mapper(this as FlowCollector<Any?>)) }

    suspend fun saveClientConfig(config: ClientConfig) {
        context.dataStore.edit { p ->
            p[SERVER_ADDRESS] = config.localPort
            p[USE_TCP] = config.isRawMode
            p[PEER_ADDRESS] = config.rawCommand
            p[LINK] = config.turnableUrl
            p[PEER_TYPE] = config.olcrtcUrl
            p[TURNABLE_CONFIG] = gson.toJson(config.turnableConfig)
            p[SETTINGS_DATA] = gson.toJson(config.olcrtcConfig)
            p[KERNEL_VARIANT] = config.kernelVariant.name
        }
    }

    suspend fun saveProfiles(profiles: List<Profile>) {
        context.dataStore.edit { it[PROFILES] = gson.toJson(profiles) }
    }

    /** The first launch is over: the flag the view model loads as isFirstLaunch. */
    suspend fun saveFirstLaunchDone() {
        context.dataStore.edit { it[SHOW_NOTIFICATION] = false }
    }

    suspend fun saveActiveProfileId(id: String) {
        context.dataStore.edit { it[PROFILE] = id }
    }

    suspend fun saveExcludedApps(apps: Set<String>) = context.dataStore.edit(PreferenceEdit(apps, null, 2))
    suspend fun saveFeatureFlags(flags: FeatureFlags) = context.dataStore.edit(PreferenceEdit(flags, null, 3))
    suspend fun saveVlessConfig(config: VlessConfig) = context.dataStore.edit(PreferenceEdit(config, null, 4))
    suspend fun saveWgConfig(config: WgConfig) = context.dataStore.edit(PreferenceEdit(config, null, 5))
    suspend fun saveXrayConfig(config: XrayConfig) = context.dataStore.edit(PreferenceEdit(config, null, 6))
    suspend fun saveXraySettings(settings: XraySettings) = context.dataStore.edit(PreferenceEdit(settings, null, 7))
    suspend fun saveProbeConfig(config: ProbeConfig) = context.dataStore.edit(PreferenceEdit(config, null, 9))

    /** Stores a list as one text joined with '|' (read back without blank items). */
    suspend fun saveList(items: List<*>) {
        context.dataStore.edit { it[ENTRY_LIST] = items.joinToString("|") }
    }

    /** Forgets every stored setting and profile. */
    suspend fun reset() {
        context.dataStore.edit { it.clear() }
    }

    companion object {
        @JvmField val GSON: Gson = Gson()

        @JvmField val PROFILES = stringPreferencesKey("profiles")
        @JvmField val PROFILE = stringPreferencesKey("active_profile_id")

        @JvmField val SERVER_ADDRESS = stringPreferencesKey("local_port")
        @JvmField val USE_TCP = booleanPreferencesKey("is_raw_mode")
        @JvmField val PEER_ADDRESS = stringPreferencesKey("raw_command")
        @JvmField val LINK = stringPreferencesKey("turnable_url")
        @JvmField val PEER_TYPE = stringPreferencesKey("olcrtc_url")
        @JvmField val TURNABLE_CONFIG = stringPreferencesKey("turnable_config")
        @JvmField val SETTINGS_DATA = stringPreferencesKey("olcrtc_config")
        @JvmField val KERNEL_VARIANT = stringPreferencesKey("kernel_variant")

        @JvmField val AUTO_CONNECT = booleanPreferencesKey("auto_connect")
        @JvmField val SHOW_NOTIFICATION = booleanPreferencesKey("show_notification")
        @JvmField val ACTIVE_SERVER = stringPreferencesKey("theme_mode")
        @JvmField val START_ON_BOOT = booleanPreferencesKey("start_on_boot")
        @JvmField val KILL_SWITCH = booleanPreferencesKey("kill_switch")
        @JvmField val DEBUG_LOGGING = booleanPreferencesKey("debug_logging")
        @JvmField val DYNAMIC_COLORS = booleanPreferencesKey("dynamic_colors")
        @JvmField val BYPASS_LAN = booleanPreferencesKey("bypass_lan")
        @JvmField val CHECK_UPDATES = booleanPreferencesKey("check_updates")
        @JvmField val PERSISTENT_SERVICE = booleanPreferencesKey("persistent_service")
        @JvmField val SHOW_SPEED = booleanPreferencesKey("show_speed")
        @JvmField val THEME_MODE = stringPreferencesKey("language")

        @JvmField val PROBE_ENABLED = booleanPreferencesKey("probe_enabled")
        @JvmField val PROBE_URL = stringPreferencesKey("probe_url")
        @JvmField val PROBE_INTERVAL = intPreferencesKey("probe_interval")
        @JvmField val ENTRY_LIST = stringPreferencesKey("entry_list")

        @JvmField val WG_PRIVATE_KEY = stringPreferencesKey("wg_private_key")
        @JvmField val WG_ADDRESS = stringPreferencesKey("wg_address")
        @JvmField val WG_MTU = stringPreferencesKey("wg_mtu")
        @JvmField val WG_PUBLIC_KEY = stringPreferencesKey("wg_public_key")
        @JvmField val WG_ENDPOINT = stringPreferencesKey("wg_endpoint")
        @JvmField val WG_KEEPALIVE = stringPreferencesKey("wg_keepalive")

        @JvmField val XRAY_OPTION_PRIMARY = booleanPreferencesKey("xray_enabled")
        @JvmField val XRAY_OPTION_SECONDARY = booleanPreferencesKey("xray_vpn_mode")
        @JvmField val FEATURE_FIRST = booleanPreferencesKey("feature_first")
        @JvmField val FEATURE_SECOND = booleanPreferencesKey("feature_second")
        @JvmField val FEATURE_THIRD = booleanPreferencesKey("feature_third")
        @JvmField val FEATURE_FOURTH = booleanPreferencesKey("feature_fourth")
        @JvmField val SELECTED_ITEMS = stringSetPreferencesKey("excluded_apps")

        @JvmField val XRAY_LOCAL_ADDRESS = stringPreferencesKey("socks_bind_address")
        @JvmField val XRAY_REMOTE_ADDRESS = stringPreferencesKey("http_bind_address")
        @JvmField val XRAY_CONFIGURATION = stringPreferencesKey("xray_configuration")
        @JvmField val XRAY_OPTION_ENABLED = booleanPreferencesKey("proxy_auth_enabled")
        @JvmField val XRAY_TEXT_PRIMARY = stringPreferencesKey("proxy_user")
        @JvmField val XRAY_TEXT_SECONDARY = stringPreferencesKey("proxy_pass")

        @JvmField val VLESS_LINK = stringPreferencesKey("vless_link")
        @JvmField val VLESS_OPTION_ENABLED = booleanPreferencesKey("vless_use_local_address")
        @JvmField val VLESS_OPTION_EXTRA = booleanPreferencesKey("vless_dual_route")
        @JvmField val VLESS_TEXT = stringPreferencesKey("vless_direct_address")
        @JvmField val VLESS_TIMEOUT = stringPreferencesKey("vless_hc_interval")

        /** A stored text, or [default] when it is missing or blank. */
        @JvmStatic
        fun readString(prefs: Preferences, key: Preferences.Key<String>, default: String): String =
            prefs[key]?.takeIf { it.isNotBlank() } ?: default

        @JvmStatic
        fun getOrDefault(prefs: Preferences, key: Preferences.Key<String>, default: String): String =
            readString(prefs, key, default)
    }
}

/** The settings store under the names the service and the receivers use. */
class AppContextHolder(context: Context) : ConfigKeys(context) {
    val configFlow: Flow<ClientConfig> get() = clientConfigFlow
    val serverAddressFlow: Flow<String?> get() = changes.map { it[SERVER_ADDRESS] }

    suspend fun persistClientConfig(config: ClientConfig) = saveClientConfig(config)

    companion object {
        @JvmField val excludedAppsKey = SELECTED_ITEMS
        @JvmField val featureFlagOneKey = FEATURE_FIRST
        @JvmField val featureFlagTwoKey = FEATURE_SECOND
        @JvmField val featureFlagThreeKey = FEATURE_THIRD
        @JvmField val featureFlagFourKey = FEATURE_FOURTH
        @JvmField val vlessLinkKey = VLESS_LINK
        @JvmField val vlessLocalAddressKey = VLESS_OPTION_ENABLED
        @JvmField val dualRouteKey = VLESS_OPTION_EXTRA
        @JvmField val directAddressKey = VLESS_TEXT
        @JvmField val hcIntervalKey = VLESS_TIMEOUT
        @JvmField val privateKeyKey = WG_PRIVATE_KEY
        @JvmField val addressKey = WG_ADDRESS
        @JvmField val mtuKey = WG_MTU
        @JvmField val publicKeyKey = WG_PUBLIC_KEY
        @JvmField val endpointKey = WG_ENDPOINT
        @JvmField val keepaliveKey = WG_KEEPALIVE
        @JvmField val socksBindAddressKey = XRAY_LOCAL_ADDRESS
        @JvmField val httpBindAddressKey = XRAY_REMOTE_ADDRESS
        @JvmField val xrayConfigurationKey = XRAY_CONFIGURATION
        @JvmField val proxyAuthEnabledKey = XRAY_OPTION_ENABLED
        @JvmField val proxyUserKey = XRAY_TEXT_PRIMARY
        @JvmField val proxyPassKey = XRAY_TEXT_SECONDARY
        @JvmField val xrayEnabledKey = XRAY_OPTION_PRIMARY
        @JvmField val xrayVpnModeKey = XRAY_OPTION_SECONDARY
        @JvmField val activeServerKey = ACTIVE_SERVER
        @JvmField val probeHostKey = PROBE_URL
        @JvmField val probeModeKey = PROBE_ENABLED
        @JvmField val probeCountKey = PROBE_INTERVAL
    }
}

/** The settings store under the name the Xray service uses. */
typealias ConfigRepository = ConfigKeys

/**
 * One DataStore edit, by [kind] as the decompiled edit bodies number them: 2 excluded apps,
 * 3 feature flags, 4 VLESS, 5 WireGuard, 6 Xray, 7 Xray switches, 8 theme, 9 probe. The body is
 * BranchedCoroutine's of the same kind, run on the edited preferences.
 */
class PreferenceEdit(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        val body = BranchedCoroutine(value, null, kind).create(null as ContinuationHandle?, PreferencesEditScope(p))
        (body as BranchedCoroutine).invokeSuspend(Unit)
    }
}

/** Gson's toJson under the name the profile export uses. */
class JsonEncoder {
    fun encode(value: Any?): String = ConfigKeys.GSON.toJson(value)
}
