package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The main screen cards' text: a title over a value, and a note under them when it is not blank. */
object LabelColumn {
    @JvmStatic
    @Composable
    fun lines(title: String, value: String, note: String, titleColor: Long, valueColor: Long) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = Color(titleColor.toULong()))
            Text(value, color = Color(valueColor.toULong()))
            if (note.isNotBlank()) Text(note, color = Color(titleColor.toULong()))
        }
    }
}
