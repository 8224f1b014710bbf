package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.symeno.app.data.ClientConfig

/**
 * The Turnable "Routes" section (SettingsScreens.TurnableSections): one surface showing the selected
 * route (RouteDetails, checked while it is the saved one); a click opens the route picker.
 */
class TurnableRouteContent(
    @JvmField val color: Long, @JvmField val context: Context, @JvmField val onOpenRoutePicker: ValueProvider,
    @JvmField val turnableConfig: TurnableConfig, @JvmField val config: ClientConfig?, @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val saved = config == null || config.turnableConfig.selectedRouteId == turnableConfig.selectedRouteId
        val body = ComposableLambdas.rememberLambda(-1945143152, { c: Composer, _: Int ->
            SettingsScreens.RouteDetails(turnableConfig, null, saved, c, 0)
        }, composer)
        AppComposablesKt.RoundedSurface(true, true, color, null, onOpenRoutePicker, false, body, composer, 12582966, 104)
    }
}
