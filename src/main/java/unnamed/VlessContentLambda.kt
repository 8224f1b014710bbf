package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.symeno.app.R

/**
 * The trailing button of the VLESS link field (ConfigContent kind 1), `kind` 4: a paste button,
 * enabled with the field, that hands `list` to `onAction`. No caller builds that card, so this is
 * written from the constructor alone; `onLinkChange` is kept for the field's edits.
 */
class VlessContentLambda(
    @JvmField val list: List<*>?,
    @JvmField val onLinkChange: ActionFunction<Any?, Any?>,
    @JvmField val onAction: ActionFunction<Any?, Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        IconButton({ onAction.invoke(list) }, enabled = enabled) {
            Icon(painterResource(R.drawable.content_paste_24px), null)
        }
    }
}
