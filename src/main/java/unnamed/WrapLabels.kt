package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The guide dialog's button texts (composable lambdas, built once). */
object WrapLabels {
    @JvmField val CALLBACK_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.guide_turnable)) }
    @JvmField val PASSWORD_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.guide_olcrtc)) }
}
