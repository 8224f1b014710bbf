package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The shape of a floating action button and a raised card: material3's large shape (16 dp corners). */
object ShapeDefaults {
    @JvmField val shape = RoundedShape(RoundedCornerShape(16.dp))
}
