package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import com.symeno.app.data.Profile

/** The delete dialog's title (kind 21): the question naming [value], the profile. */
class ValueContentLambda(@JvmField val kind: Int, @JvmField val value: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Text(stringResource(R.string.profile_delete_title, (value as Profile).name))
    }
}
