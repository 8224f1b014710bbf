package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/**
 * The onboarding's fixed slot contents: the empty halo circle, the circle with the app's picture
 * (the launcher icon as a plain placeholder) and the label of its button.
 */
object TextStyleHolder {
    @JvmField val emptyContent: @Composable () -> Unit = {}
    @JvmField val logoContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Image(painterResource(R.drawable.ic_launcher), null, Modifier.size(72.dp)) }
    }
    @JvmField val startLabel: @Composable () -> Unit = { Text(stringResource(android.R.string.ok)) }
}
