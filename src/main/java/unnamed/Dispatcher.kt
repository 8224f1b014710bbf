package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Sets a semantics node's role by its number (0 Button … 8 Carousel, as NodeRole counts them). */
object Dispatcher {
    private val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel)

    @JvmStatic
    fun dispatch(scope: SemanticsPropertyReceiver, role: Int) {
        scope.role = ROLES[role]
    }
}
