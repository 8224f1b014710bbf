/*
 * Supplies menu content as composable pieces. An instance renders a choice menu whose items are
 * option's options, and the companion holds the text and icon lambdas of a profile's menu.
 * Choosing an item writes it to option.selected and clears the menu flag through setFlag(false),
 * so whatever shows the menu from that flag closes it.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/**
 * The texts and icons of the menu items (composable lambdas, built once). A profile's menu
 * (ProfileSectionLambda): select, rename, clone, export, delete.
 * An instance (kind 2) is the items of a choice menu: one per option; a click chooses it and
 * closes the menu.
 */
class MenuContent(
    @JvmField val option: OptionState,
    @JvmField val menu: FlagHolder,
    @JvmField val autoConfirm: ValueHolder,
    @JvmField val kind: Int,
) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        for (item in option.options) {
            // Each item sits in a replace group keyed by its hashCode, so Compose matches an
            // option's slots to the same option when the list changes.
            c.startReplaceGroup(item.hashCode())
            runComposable(c) { DropdownMenuItem({ Text(item) }, { option.selected.value = item; menu.setFlag(false) }) }
            c.endReplaceGroup()
        }
        return Unit
    }

    companion object {
    /**
     * These lambdas are created once, when the class is initialised, and shared by every use.
     * stringResource reads the text at composition, so it follows the current configuration.
     */
    @JvmField val firstProfileText: @Composable () -> Unit = { Text(stringResource(R.string.profile_select)) }
    @JvmField val firstProfileIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }
    @JvmField val secondProfileText: @Composable () -> Unit = { Text(stringResource(R.string.profile_rename)) }
    @JvmField val secondProfileIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }
    @JvmField val thirdProfileText: @Composable () -> Unit = { Text(stringResource(R.string.profile_clone)) }
    @JvmField val thirdProfileIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.content_copy_24px), null) }
    @JvmField val fourthProfileText: @Composable () -> Unit = { Text(stringResource(R.string.profile_export)) }
    @JvmField val fourthProfileIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, null) }
    @JvmField val deleteProfileText: @Composable () -> Unit = { Text(stringResource(R.string.profile_delete)) }
    @JvmField val deleteProfileIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }
}
}
