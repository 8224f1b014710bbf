package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R

/** The surface bodies the config screens show; [Surface] is the WireGuard panels' note for the olcrtc kernel. */
object SurfaceColors {
    @JvmField
    val Surface = ComposableFunction0(-1396657846, false, { composer: Composer, _: Int ->
        runComposable(composer) { Text(stringResource(R.string.wg_olcrtc_note), Modifier.padding(16.dp)) }
    })
}
