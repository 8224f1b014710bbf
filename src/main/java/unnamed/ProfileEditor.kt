/*
 * Applies a name entered for a profile: mode 0 renames the entry with the same id, and any other
 * mode appends a copy of it under a fresh random UUID. The new list goes to a ProfilesUpdateTask
 * launched in the store's scope, and the status state is then reset to null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.symeno.app.data.Profile
import java.util.UUID

internal class ProfileEditor(
    private val repository: MainViewModel,
    private val profile: Profile,
    private val statusFlow: MutableState<Any?>,
    private val mode: Int,
) : ActionFunction<String?, Unit> {

    override fun invoke(newName: String?): Unit {
        // A null name throws here, before any change.
        val name = newName!!
        val targetId = profile.id

        when (mode) {
            0 -> {
                // Rename the matching profile
                val fStore = repository.profilesState
                val currentList = fStore.state.value
                val newList = currentList.map {
                    if (it.id == targetId) {
                        it.copy(name = name)
                    } else {
                        it
                    }
                }
                CoroutineLauncher.launch(fStore.scope, null, null, ProfilesUpdateTask(fStore, newList, null, 1), 3)
                statusFlow.value = null
            }

            else -> {
                // Append a copy of the matching profile under a new id
                val fStore = repository.profilesState
                val currentList = fStore.state.value
                val target = currentList.firstOrNull { it.id == targetId }

                // No profile with this id means no update, though the status is still cleared.
                if (target != null) {
                    val newId = UUID.randomUUID().toString()
                    val copy = target.copy(id = newId, name = name)
                    val newList = currentList + copy
                    CoroutineLauncher.launch(fStore.scope, null, null, ProfilesUpdateTask(fStore, newList, null, 0), 3)
                }
                statusFlow.value = null
            }
        }
    }
}
