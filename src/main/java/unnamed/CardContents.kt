package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/** The settings page's last card body: the full reset, whose click opens its confirmation. */
object CardContents {
    @JvmField val content: @Composable () -> Unit = { Text(stringResource(R.string.full_reset), Modifier.padding(16.dp)) }
}
