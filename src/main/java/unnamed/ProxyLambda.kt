package unnamed

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symeno.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * The trailing content of the VPN mode card (VpnModeStatusContent): a button that runs
 * `onOpen`, the card's action that MainScreenContent hands in. The view model, the two states
 * and the context are kept as the card passes them. The second form (ComposeSetupLambda kind 5's
 * card, a kind no first-commit caller builds) puts the state's value on the clipboard in the
 * caller's scope (ClipboardHandler).
 */
class ProxyLambda(
    @JvmField val onOpen: ValueProvider,
    @JvmField val viewModel: MainViewModel,
    @JvmField val state: State<*>,
    @JvmField val extraState: State<*>,
    @JvmField val context: Context,
) : Function3<Any?, Composer, Int, Unit> {
    constructor(context: Context, viewModel: MainViewModel, scope: CoroutineScope, clipboard: Clipboard, state: MutableState<*>) : this(
        object : ValueProvider {
            override fun getValue(): Any = ClipboardHandler(context, scope, clipboard, "", state.value.toString(), androidx.compose.runtime.mutableStateOf(false), 1).getValue()
        }, viewModel, state, state, context)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        IconButton({ onOpen.invoke() }) {
            Icon(painterResource(R.drawable.more_vert_24px), stringResource(R.string.search_apps))
        }
    }
}
