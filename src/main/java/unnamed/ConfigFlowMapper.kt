/*
 * Maps each emitted preferences snapshot to a typed value and forwards it downstream, with
 * `switchId` choosing the mapping. Id 0 parses the stored profiles JSON into a list of sanitized
 * profiles. Any other id builds a `ClientConfig` from individual keys, using a default for each
 * missing key, and emits it after `migrateAndSanitize`. JSON and enum parse failures fall back to
 * empty or default values instead of throwing.
 */
package unnamed

import com.symeno.app.data.ClientConfig
import com.symeno.app.data.KernelVariant
import com.symeno.app.data.Profile

class ConfigFlowMapper(
    val downstream: CoroutineScope2,
    val settings: ConfigKeys,
    val switchId: Int
) : CoroutineScope2 {

    override suspend fun emit(value: Any?) {
        when (switchId) {
            0 -> {
                val map = value as PreferencesScope
                val s = (map.get(ConfigKeys.PROFILES) as String?) ?: ""
                // A blank string skips parsing and gives an empty list. A null parse result also
                // becomes empty through `orEmpty`.
                val finalValue = if (s.isBlank()) emptyList<Profile>()
                else try {
                    settings.gson.fromJson(s, JsonTypeRef<List<Profile>>(ProfileListType().type))
                        .orEmpty().map { p: Profile -> p.sanitize() }
                } catch (e: Exception) { emptyList() }
                downstream.emit(finalValue)
            }
            else -> {
                val map = value as PreferencesScope
                ClientConfig(
                    ConfigKeys.readString(map, ConfigKeys.SERVER_ADDRESS, "127.0.0.1:9000"),
                    (map.get(ConfigKeys.USE_TCP) as Boolean?) ?: false,
                    (map.get(ConfigKeys.PEER_ADDRESS) as String?) ?: "",
                    (map.get(ConfigKeys.LINK) as String?) ?: "",
                    (map.get(ConfigKeys.PEER_TYPE) as String?) ?: "",
                    (map.get(ConfigKeys.TURNABLE_CONFIG) as String?)?.let { configJson ->
                        try { settings.gson.fromJson(configJson, JsonTypeRef(TurnableConfig::class.java)) } catch (e: Exception) { null }
                    } ?: TurnableConfig(0),
                    (map.get(ConfigKeys.SETTINGS_DATA) as String?)?.let { settingsJson ->
                        try { settings.gson.fromJson(settingsJson, JsonTypeRef(OlcrtcConfig::class.java)) } catch (e: Exception) { null }
                    } ?: OlcrtcConfig(0),
                    try {
                        // `valueOf` throws on an unknown name, so both a missing and an
                        // unrecognised variant end up as TURNABLE.
                        KernelVariant.valueOf((map.get(ConfigKeys.KERNEL_VARIANT) as String?) ?: KernelVariant.TURNABLE.name)
                    } catch (e: Exception) { KernelVariant.TURNABLE }
                ).migrateAndSanitize().also { downstream.emit(it) }
            }
        }
    }
}
