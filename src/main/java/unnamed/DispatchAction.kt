package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text

/**
 * The items of the captcha-tint row (ComposeSetupLambda kind 7, a kind no first-commit caller
 * builds): one chip for each of the two texts, the first selected while the holder's value is
 * true. What a choice stores is not in the source: a click gives the selection haptic only.
 */
class DispatchAction(
    @JvmField val viewModel: MainViewModel,
    @JvmField val holder: ValueHolder,
    @JvmField val context: Context,
    @JvmField val primaryText: String,
    @JvmField val secondaryText: String,
) : ActionFunction<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val texts = listOf(primaryText, secondaryText)
        scope.items(texts.size) { index ->
            FilterChip((holder.value == true) == (index == 0), { Haptics.perform(context, HapticType.SELECTION) }, { Text(texts[index]) })
        }
    }
}
