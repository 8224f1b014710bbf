package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The settings page's appearance card: one segmented button per theme offered ([themes], with
 * their [labels]); the current theme ([themeState]) is selected, and a click stores the one
 * clicked (stored; MainViewModel.themeMode follows the store). The other states the page hands over are not read here.
 */
class AppearanceSection(
    @JvmField val model: MainViewModel,
    @JvmField val sectionColor: Long,
    @JvmField val appearanceOption: Boolean,
    @JvmField val context: Context,
    @JvmField val themeState: ObservableValue,
    @JvmField val accentState: ObservableValue,
    @JvmField val themes: List<*>,
    @JvmField val styleState: ObservableValue,
    @JvmField val labels: Map<*, *>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            themes.forEachIndexed { index, theme ->
                SegmentedButton(
                    selected = themeState.value == theme,
                    onClick = {
                        // As UiActionTask kind 20 (ProxyTaskCoroutine kind 5) does: the theme is stored, the view model follows the store.
                        Haptics.perform(context, HapticType.CLICK)
                        model.viewModelScope.launch { model.configKeys.context.dataStore.edit(PreferenceEdit(theme, null, 8)) }
                    },
                    shape = SegmentedButtonDefaults.itemShape(index, themes.size),
                ) { Text(labels[theme].toString()) }
            }
        }
    }
}
