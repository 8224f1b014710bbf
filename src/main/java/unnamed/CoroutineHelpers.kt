package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope and a keyed LaunchedEffect ([EffectHelper]) under the names the kernel settings call them by. */
object CoroutineHelpers {
    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope = EffectHelper.rememberCoroutineScope(composer)

    @JvmStatic
    fun LaunchedEffect(keys: Array<Any?>, block: EffectBlock, composer: Composer) = EffectHelper.runKeyedEffect(keys, block, composer)
}
