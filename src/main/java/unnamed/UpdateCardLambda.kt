package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Content of the row of AppComposablesKt.UpdateCard: the icon (in a round badge when `badge`),
 * the title (with a dot when `dot`) over the subtitle, then the trailing content.
 */
class UpdateCardLambda(
    @JvmField val icon: ContentFunction<Any?, Any?, Any?>?, @JvmField val badge: Boolean, @JvmField val iconSize: Float,
    @JvmField val trailing: ComposableFunction3<Any?, Any?, Any?, Any?>?, @JvmField val title: String, @JvmField val dot: Boolean,
    @JvmField val subtitle: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        if (icon != null) {
            if (badge) AppComposablesKt.CircularBadge(null, icon, currentComposer, 0)
            else AppComposablesKt.ActionRow(null, iconSize, 0f, 0f, icon, currentComposer, 0, 14)
        }
        Column(SizeSpec(1f, true)) {
            AppComposablesKt.SectionHeader(title, null, dot, currentComposer, 0, 2)
            AppComposablesKt.CaptionText(subtitle, null, null, 0L, currentComposer, 0, 14)
        }
        trailing?.invoke(GenericHelper.ROW, currentComposer, 0)
    }
}
