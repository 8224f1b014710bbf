package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/** The delete-selected dialog's title (kind 0): the question with the number of profiles. */
class ProfilesDialogTitleLambda(@JvmField val kind: Int, @JvmField val profiles: List<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Text(stringResource(R.string.profiles_delete_title, profiles.size))
    }
}
