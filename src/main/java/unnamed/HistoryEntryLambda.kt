/*
 * Builds the body of the history entry dialog: a card-shaped surface in the theme's card colour
 * holding a vertically padded column. The column shows the title, then one clickable full-width
 * text line per action, then the caller's body content. Clicking a line passes its action to
 * onSelect first and then calls onDismiss, so the choice is handled before the dialog closes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content of the dialog of AppComposablesKt.HistoryEntry: the title, one line per action (its
 * text from `label`; choosing it hands it to `onSelect` and closes the dialog), then the body.
 */
class HistoryEntryLambda(
    @JvmField val title: String, @JvmField val actions: List<*>, @JvmField val label: ActionFunction<Any?, Any?>, @JvmField val context: Context,
    @JvmField val onSelect: ActionFunction<Any?, Any?>, @JvmField val onDismiss: ValueProvider, @JvmField val body: ComposableFunction0, @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val theme = AppLocals.theme.current
        // The theme keeps the card colour as a Long; toULong reinterprets the same bits as the
        // packed value Color expects.
        Surface(shape = theme.shapes.cardShape, color = Color(theme.colors.cardContainer.toULong())) {
            Column(Modifier.padding(vertical = 16.dp)) {
                AppComposablesKt.SubtitleText(title, Modifier.padding(horizontal = 24.dp), currentComposer, 0, 0)
                for (action in actions) {
                    // label may return any object or null; toString turns the result into the
                    // line's text, so a null result shows as "null".
                    Text(label.invoke(action).toString(), Modifier.fillMaxWidth().clickable { onSelect.invoke(action); onDismiss.invoke() }
                        .padding(horizontal = 24.dp, vertical = 12.dp))
                }
                // The body runs last, below the actions, with the GenericHelper instance as its
                // first argument and changed flags 0.
                body.invoke(GenericHelper.INSTANCE, currentComposer, 0)
            }
        }
    }
}
