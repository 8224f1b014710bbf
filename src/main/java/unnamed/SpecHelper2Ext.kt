package unnamed

import androidx.compose.animation.ExitTransition

/** An exit transition under the name the code declares it by; [plus] combines two. */
data class SpecHelper2Ext(val transition: ExitTransition) {
    fun plus(other: SpecHelper2Ext): SpecHelper2Ext = SpecHelper2Ext(transition + other.transition)
}
