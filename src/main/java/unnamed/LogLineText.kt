package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text of one log line (LogComponents.LogLine): monospace, section headers bold, tag lines
 * medium, in the line's marker colour when it has one.
 */
class LogLineText(private val isSection: Boolean, private val isTag: Boolean, private val text: String, private val color: Long) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(
                text,
                color = Color(color.toULong()),
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = if (isSection) FontWeight.Bold else if (isTag) FontWeight.Medium else FontWeight.Normal,
            )
        }
    }
}
