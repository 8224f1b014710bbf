package unnamed

import androidx.compose.runtime.Composable

/** The host that kind 13 restarts: it shows its content. */
object NibbleHelper {
    @JvmStatic
    @Composable
    fun host(stack: NavEntry, navController: NavList, content: ComposableFunction0) {
        fn<@Composable () -> Unit>(content)()
    }
}
