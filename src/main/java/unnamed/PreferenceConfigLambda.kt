/*
 * Converts each value that arrives from upstream into one typed result and passes it to a
 * downstream collector. The integer variant, fixed at construction, chooses the conversion.
 * Variants 0 to 20 cast the value to a DataStore Preferences snapshot and read one or more
 * ConfigKeys entries, using a default for each absent key. Variant 21 unwraps a state wrapper, 22
 * drops nulls, 23 builds an identifier list from descriptors, and 24 and every other number reduce
 * a state object to a Boolean. Nothing is kept between emissions besides the two constructor
 * values.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XrayConfiguration
import com.symeno.app.data.XraySettings
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value according to [variant] and forwards the result to [compositeResolver].
class PreferenceConfigLambda(
    val compositeResolver: FlowCollector<Any?>,
    val variant: Int,
) : FlowCollector<Any?> {

    constructor(compositeResolver: FlowCollector<Any?>, keys: ConfigKeys, variant: Int) : this(compositeResolver, variant)

    /**
     * Suspends until the downstream collector has handled the result. If the incoming value is not
     * the type that the chosen branch casts to, a ClassCastException is thrown and ends the
     * collection.
     */
    override suspend fun emit(dataStoreState: Any?) {
        // Numbers above 24 and negative numbers reach the else branch rather than failing.
        when (variant) {
            0 -> {
                val prefs = dataStoreState as Preferences
                // An absent key reads as false. Variants 3, 4, 5 and 7 use the same false default.
                val result = prefs[ConfigKeys.AUTO_CONNECT] ?: false
                compositeResolver.emit(result)
            }
            1 -> {
                val prefs = dataStoreState as Preferences
                // Defaults to true when unset, as do variants 6, 8, 9 and 11.
                val result = prefs[ConfigKeys.SHOW_NOTIFICATION] ?: true
                compositeResolver.emit(result)
            }
            2 -> {
                val prefs = dataStoreState as Preferences
                val name = prefs[ConfigKeys.ACTIVE_SERVER]
                // The stored name must match an ActiveServer constant exactly. An unknown name
                // makes valueOf throw IllegalArgumentException, which propagates out of emit. Only
                // an absent key falls back to "DARK".
                compositeResolver.emit(ActiveServer.valueOf(name ?: "DARK"))
            }
            3 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.START_ON_BOOT] ?: false
                compositeResolver.emit(result)
            }
            4 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.KILL_SWITCH] ?: false
                compositeResolver.emit(result)
            }
            5 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.DEBUG_LOGGING] ?: false
                compositeResolver.emit(result)
            }
            6 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.DYNAMIC_COLORS] ?: true
                compositeResolver.emit(result)
            }
            7 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.BYPASS_LAN] ?: false
                compositeResolver.emit(result)
            }
            8 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.CHECK_UPDATES] ?: true
                compositeResolver.emit(result)
            }
            9 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.PERSISTENT_SERVICE] ?: true
                compositeResolver.emit(result)
            }
            10 -> {
                val prefs = dataStoreState as Preferences
                val value = prefs[ConfigKeys.PROFILE]
                // An absent profile is emitted as the string "default", so downstream never sees
                // null here.
                compositeResolver.emit(value ?: "default")
            }
            11 -> {
                val prefs = dataStoreState as Preferences
                val result = prefs[ConfigKeys.SHOW_SPEED] ?: true
                compositeResolver.emit(result)
            }
            12 -> {
                val prefs = dataStoreState as Preferences
                val mode = prefs[ConfigKeys.THEME_MODE]
                compositeResolver.emit(mode ?: "system")
            }
            13 -> {
                val prefs = dataStoreState as Preferences
                val enabled = prefs[ConfigKeys.PROBE_ENABLED] ?: false
                val url = prefs[ConfigKeys.PROBE_URL] ?: "https://www.google.com"
                val intervalMinutes = prefs[ConfigKeys.PROBE_INTERVAL] ?: 15
                compositeResolver.emit(ProbeConfig(intervalMinutes, url, enabled))
            }
            14 -> {
                val prefs = dataStoreState as Preferences
                val raw = prefs[ConfigKeys.ENTRY_LIST] ?: ""
                // A blank or absent string yields an empty list. Otherwise pieces are split on "|"
                // and blank pieces are dropped without trimming. For example, "a||b| " gives ["a",
                // "b"], while " x|y" keeps " x" with its leading space.
                val codes = if (raw.isBlank()) emptyList() else raw.split("|").filter { it.isNotBlank() }
                compositeResolver.emit(codes)
            }
            15 -> {
                val prefs = dataStoreState as Preferences
                // MTU, endpoint and keepalive are read through ConfigKeys.getOrDefault with string
                // defaults. Both keys and the address fall back to empty strings.
                compositeResolver.emit(WgConfig(
                    prefs[ConfigKeys.WG_PRIVATE_KEY] ?: "",
                    prefs[ConfigKeys.WG_ADDRESS] ?: "",
                    ConfigKeys.getOrDefault(prefs, ConfigKeys.WG_MTU, "1280"),
                    prefs[ConfigKeys.WG_PUBLIC_KEY] ?: "",
                    ConfigKeys.getOrDefault(prefs, ConfigKeys.WG_ENDPOINT, "127.0.0.1:9000"),
                    ConfigKeys.getOrDefault(prefs, ConfigKeys.WG_KEEPALIVE, "25")
                ))
            }
            16 -> {
                val prefs = dataStoreState as Preferences
                compositeResolver.emit(XraySettings(
                    prefs[ConfigKeys.XRAY_OPTION_PRIMARY] ?: false,
                    prefs[ConfigKeys.XRAY_OPTION_SECONDARY] ?: false
                ))
            }
            17 -> {
                val prefs = dataStoreState as Preferences
                compositeResolver.emit(FeatureFlags(
                    prefs[ConfigKeys.FEATURE_FIRST] ?: true,
                    prefs[ConfigKeys.FEATURE_SECOND] ?: true,
                    prefs[ConfigKeys.FEATURE_THIRD] ?: true,
                    prefs[ConfigKeys.FEATURE_FOURTH] ?: true
                ))
            }
            18 -> {
                val prefs = dataStoreState as Preferences
                // An absent key gives an empty set rather than null.
                val identifiers = prefs[ConfigKeys.SELECTED_ITEMS] ?: emptySet<String>()
                compositeResolver.emit(identifiers)
            }
            19 -> {
                val prefs = dataStoreState as Preferences
                compositeResolver.emit(XrayConfig(
                    ConfigKeys.getOrDefault(prefs, ConfigKeys.XRAY_LOCAL_ADDRESS, "127.0.0.1:1080"),
                    ConfigKeys.getOrDefault(prefs, ConfigKeys.XRAY_REMOTE_ADDRESS, ""),
                    XrayConfiguration.valueOf(prefs[ConfigKeys.XRAY_CONFIGURATION] ?: "WIREGUARD"),
                    prefs[ConfigKeys.XRAY_OPTION_ENABLED] ?: true,
                    prefs[ConfigKeys.XRAY_TEXT_PRIMARY] ?: "",
                    prefs[ConfigKeys.XRAY_TEXT_SECONDARY] ?: ""
                ))
            }
            20 -> {
                val prefs = dataStoreState as Preferences
                // The link and text default to empty strings and the timeout to "30". The two
                // flags default to true and false respectively.
                compositeResolver.emit(VlessConfig(
                    prefs[ConfigKeys.VLESS_LINK] ?: "",
                    prefs[ConfigKeys.VLESS_OPTION_ENABLED] ?: true,
                    prefs[ConfigKeys.VLESS_OPTION_EXTRA] ?: false,
                    prefs[ConfigKeys.VLESS_TEXT] ?: "",
                    ConfigKeys.getOrDefault(prefs, ConfigKeys.VLESS_TIMEOUT, "30")
                ))
            }
            21 -> {
                // Unwraps a DataStore state: read failures are rethrown, data values are forwarded.
                val state = dataStoreState as em3<*>
                // A v03 state throws its b, so collection fails with that exception and nothing
                // reaches downstream. The three states listed last raise IllegalStateException
                // through error().
                when (state) {
                    is v03<*> -> throw state.b
                    is op0<*> -> compositeResolver.emit(state.b)
                    is v51, is p34, is oh2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            22 -> {
                // A null value produces no emission at all, so downstream only ever receives
                // non-null values from this variant.
                if (dataStoreState != null) {
                    compositeResolver.emit(dataStoreState)
                }
            }
            23 -> {
                val descriptors = dataStoreState as List<*>
                val identifiers = ArrayList<b40>()
                for (descriptor in descriptors) {
                    // This cast sits outside the try, so an element that is not an a40 throws
                    // instead of being logged and skipped.
                    val pipeId = (descriptor as a40).a
                    val id: b40? = try {
                        qe5.b(pipeId, null, null)
                    } catch (e: Exception) {
                        // A failing pipeId is logged and skipped, so one bad descriptor does not
                        // fail the whole list. For example, three descriptors where the second
                        // throws give a list of two.
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    // A null result from qe5.b is dropped the same way as a failure.
                    if (id != null) {
                        identifiers.add(id)
                    }
                }
                // An empty input list still emits an empty list.
                compositeResolver.emit(identifiers)
            }
            24 -> {
                val state = dataStoreState as gz2
                // Emits true for every gz2 except cz2 and its subtypes.
                val isPresent = state !is cz2
                compositeResolver.emit(isPresent)
            }
            else -> {
                val descriptorState = dataStoreState as gz2
                // Emits true only for zy2 or ez2 instances, including their subtypes. Every other
                // gz2 gives false.
                val status = descriptorState is zy2 || descriptorState is ez2
                compositeResolver.emit(status)
            }
        }
    }
}
