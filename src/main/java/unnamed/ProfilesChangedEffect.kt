package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.symeno.app.data.Profile
import kotlinx.coroutines.CoroutineScope

/**
 * The profile sheet's effect keyed on the stored list: the list shown (and reordered by drags)
 * takes the stored profiles again, unless a drag is under way.
 */
class ProfilesChangedEffect(
    private val orderedProfiles: MutableList<Any?>,
    private val coroutineScope: CoroutineScope,
    private val draggedProfileId: MutableState<Any?>,
    private val profilesState: State<*>,
    private val listState: xx1,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : gd1, suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (draggedProfileId.value != null) return
        @Suppress("UNCHECKED_CAST")
        val profiles = profilesState.value as List<Profile>
        if (orderedProfiles.toList() != profiles) {
            orderedProfiles.clear()
            orderedProfiles.addAll(profiles)
        }
    }
}
