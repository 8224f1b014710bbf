package unnamed

import androidx.compose.runtime.Composer

/** Runs the wrapped content with the given flags (kind 6) inside a provider. */
class ContentWrapper(@JvmField val content: ComposableFunction0, @JvmField val kind: Int) : BinaryFunction<Any?, Any?, Any?> {
    override fun apply(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        if ((changed as Int) and 3 == 2 && c.skipping) c.skipToGroupEnd() else content.invoke(c, kind)
        return Unit
    }
}
