package unnamed

import androidx.compose.animation.EnterTransition

/** An enter transition under the name the code declares it by; [plus] combines two. */
data class SpecHelper(val transition: EnterTransition) {
    fun plus(other: SpecHelper): SpecHelper = SpecHelper(transition + other.transition)
}
