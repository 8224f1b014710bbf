package unnamed

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The moves between "home" and "onboarding" run through SelectorFunction's navigation options (15, 16). */
@RunWith(RobolectricTestRunner::class)
class RouteActionTest {
    @Test
    fun onboardingOpensOverHomeAndItsEndDropsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.graph = controller.createGraph(startDestination = "home") {
            composable("home") {}
            composable("onboarding") {}
        }

        RouteAction(controller, activity, 0).value
        assertEquals("onboarding", controller.currentDestination?.route)
        assertEquals("home", controller.previousBackStackEntry?.destination?.route)

        RouteAction(controller, activity, 1).value
        assertEquals("home", controller.currentDestination?.route)
        assertNull(controller.previousBackStackEntry)

        RouteAction(controller, activity, 2).value
        assertTrue(activity.isFinishing)
    }
}
