package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The Xray screen's apply button text (a composable lambda, built once). */
object ProxyButtonLabels {
    @JvmField val APPLY_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.apply)) }
}
