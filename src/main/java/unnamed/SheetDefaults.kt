package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.symeno.app.R

/** Fixed icon button contents: the custom kernel's reset (close) icon. */
object SheetDefaults {
    @JvmField val resetIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.close_24px), null) }
}
