package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The menu item of an option of a choice row: `label`, `onClick` when chosen. */
class RegisterLambda2(@JvmField val kind: Int, @JvmField val onClick: ValueProvider, @JvmField val label: String, @JvmField val enabled: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        DropdownMenuItem({ Text(label) }, { onClick.invoke() }, enabled = enabled)
    }
}
