package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A text slot (a dialog's title, a field's placeholder): the text as it is. */
class TextLambda(@JvmField val text: String, @JvmField val kind: Int, @JvmField val unused: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { Text(text) }
}
