/*
 * Fills a column with an optional heading and then a body.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the menu of AppComposablesKt.ThemedCard: the label as its heading, then the body. */
class SubtitleLambda(@JvmField val kind: Int, @JvmField val label: String?, @JvmField val body: ComposableFunction0) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        // A null label drops the heading and its padding entirely; a label is inset 16 dp on the
        // left and right.
        if (label != null) AppComposablesKt.SubtitleText(label, Modifier.padding(horizontal = 16.dp), androidx.compose.runtime.currentComposer, 0, 0)
        // The body runs whether or not there is a label and gets the same column scope.
        body.invoke(scope, androidx.compose.runtime.currentComposer, 0)
    }
}
