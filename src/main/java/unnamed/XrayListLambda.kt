package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import kotlin.enums.EnumEntries

/**
 * The protocol chips of the Xray protocol row (kind 2): one chip a protocol, in the order of
 * entries, labelled from labels; the chip of the state's protocol is selected, a click selects it.
 */
class XrayListLambda(@JvmField val entries: EnumEntries<*>, @JvmField val labels: Map<*, *>, @JvmField val state: MutableState<Any?>,
                     @JvmField val context: Context, @JvmField val kind: Int) : ActionFunction<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(entries.size) { index ->
            val entry = entries[index]
            FilterChip(state.value == entry, {
                Haptics.perform(context, HapticType.SELECTION)
                state.value = entry
            }, { Text(labels[entry] as String) })
        }
    }
}
