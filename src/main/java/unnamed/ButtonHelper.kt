package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The texts of dialog buttons (composable lambdas, built once). */
object ButtonHelper {
    @JvmField val SAVE_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.save)) }
}
