/*
 * Draws a full-width row for the captcha force-tint option. The row holds a text column and a
 * switch that mirrors forceTint. Tapping anywhere on the row plays a haptic and writes the new
 * value into model.captchaMode, so the row's toggleable is the only input path.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.symeno.app.R

/**
 * The settings page's captcha card: the force-tint switch ([forceTint], MainViewModel.captchaMode);
 * a click flips the stored flag. The page's second captcha state is not read here.
 */
class CaptchaSection(
    @JvmField val sectionColor: Long,
    @JvmField val context: Context,
    @JvmField val forceTint: XrayConfigState,
    @JvmField val model: MainViewModel,
    @JvmField val captchaOptions: XrayConfigState,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        // Anything but a stored true, including false or null, shows the switch off.
        val on = forceTint.value == true
        // The whole row toggles, as its switch.
        Row(Modifier.fillMaxWidth().toggleable(on) {
            // The haptic follows the new value: turning on plays TOGGLE_ON, turning off plays
            // TOGGLE_OFF.
            Haptics.perform(context, if (it) HapticType.TOGGLE_ON else HapticType.TOGGLE_OFF)
            // The flip goes to the view model, and the row reads its state from forceTint when it
            // next recomposes.
            model.captchaMode.value = it
        }, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text the width the switch leaves, which keeps the switch at the
            // row's end.
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.captcha_force_tint_title))
                Text(stringResource(R.string.captcha_force_tint_desc), color = Color(AppLocals.theme.current.colors.secondaryText.toULong()))
            }
            // A null onCheckedChange makes the switch display-only, so taps land on the row's
            // toggleable instead.
            Switch(on, onCheckedChange = null)
        }
    }
}
