package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** material3 Button and TextButton; the arguments the callers leave null keep their defaults. */
object DialogHelper {
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, content: Any?,
               composer: Composer, changed: Int, mask: Int) = runComposable(composer) {
        val body = fn<@Composable () -> Unit>(content)
        Button({ onClick.invoke() }, modifier ?: Modifier, mask and 4 != 0 || enabled, shape ?: ButtonDefaults.shape) { body() }
    }

    /** The text button that picks a kernel file; its icon is a plain placeholder. */
    @JvmStatic
    fun pickFileButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: Composer, changed: Int) =
        runComposable(composer) {
            TextButton({ onClick.invoke() }, modifier ?: Modifier) { Icon(painterResource(R.drawable.note_add_24px), stringResource(R.string.load_core)) }
        }

    /** material3 TextButton; a null modifier, shape, colours or border keep their defaults, as does enabled under mask bit 2. */
    @JvmStatic
    fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: Any?, content: Any?,
                   composer: Composer, changed: Int, mask: Int) = runComposable(composer) {
        val body = fn<@Composable () -> Unit>(content)
        TextButton({ onClick.invoke() }, modifier ?: Modifier, mask and 4 != 0 || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors()) { body() }
    }

    /** A TextButton labelled with a string resource; a click runs onClick with no arguments. */
    @JvmStatic
    fun textButton(onClick: BinaryFunction<*, *, *>, label: Int, composer: Composer) = runComposable(composer) {
        TextButton({ onClick.apply(null, null) }) { Text(stringResource(label)) }
    }

    /** ButtonDefaults.textButtonColors with a content colour (packed). */
    @JvmStatic
    @Composable
    fun textButtonColors(color: Long): ButtonColors = ButtonDefaults.textButtonColors(contentColor = Color(color.toULong()))
}
