package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Content of AppComposablesKt.ProvideThemedContent: its body on a surface of the accent colour, clickable through `onClick` if given. */
class ProvideContentLambda(
    @JvmField val onClick: ValueProvider?, @JvmField val accent: Long, @JvmField val modifier: Modifier,
    @JvmField val source: SuspendCollector, @JvmField val body: ComposableFunction0,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        AppSurface(onClick, modifier, true, accent, null, source, body)
    }
}
