package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Content of AppComposablesKt.RoundedSurface: its body on a surface of the animated rounded shape, clickable through `onClick` if given. */
class RoundedSurfaceLambda(
    @JvmField val modifier: Modifier, @JvmField val onClick: ValueProvider?, @JvmField val enabled: Boolean, @JvmField val color: Long,
    @JvmField val shape: Shape, @JvmField val source: SuspendCollector, @JvmField val body: ComposableFunction0,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        AppSurface(onClick, modifier, enabled, color, shape, source, body)
    }
}
