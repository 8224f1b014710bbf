package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MultiChoiceSegmentedButtonRow
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Two cards of the settings page, by the form it is built with. Network: the four FeatureFlags
 * switches in two segmented rows ([ToggleRowContent] kinds 0 and 1, over [flags]). Language: one
 * segmented button per language code, labelled from [labels]; the current one ([language]) is
 * selected and a click applies and stores the one clicked.
 */
class SettingsSection private constructor(
    @JvmField val sectionColor: Long,
    @JvmField val context: Context,
    @JvmField val model: MainViewModel,
    @JvmField val flags: XrayConfigState?,
    @JvmField val language: XrayConfigState?,
    @JvmField val labels: Map<*, *>?,
    @JvmField val languages: List<*>?,
) : Function3<Any?, Composer, Int, Unit> {
    /** The network card; the probe and app-list states the page hands over are not read here. */
    constructor(sectionColor: Long, context: Context, flags: XrayConfigState, model: MainViewModel,
                @Suppress("UNUSED_PARAMETER") serverAddress: XrayConfigState, @Suppress("UNUSED_PARAMETER") transportOptions: XrayConfigState) :
        this(sectionColor, context, model, flags, null, null, null)

    /** The language card. */
    constructor(sectionColor: Long, language: XrayConfigState, context: Context, model: MainViewModel, labels: Map<*, *>, languages: List<*>) :
        this(sectionColor, context, model, null, language, labels, languages)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val flags = flags
        if (flags != null) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (kind in 0..1) {
                    MultiChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { ToggleRowContent(model, flags, kind).invoke(this, currentComposer, 0) }
                }
            }
        } else {
            val codes = languages!!
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                codes.forEachIndexed { index, code ->
                    SegmentedButton(
                        selected = language!!.value == code,
                        onClick = {
                            // UiActionTask kind 21: shown at once (languageCode's collector applies it), then stored.
                            Haptics.perform(context, HapticType.CLICK)
                            model.languageCode.value = code as String
                            model.viewModelScope.launch(block = ViewModelTaskCoroutine(model, code, null, 1))
                        },
                        shape = SegmentedButtonDefaults.itemShape(index, codes.size),
                    ) { Text(labels!![code].toString()) }
                }
            }
        }
    }
}
