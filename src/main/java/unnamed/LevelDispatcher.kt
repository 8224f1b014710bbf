/*
 * Animates one of owner's animatables to levelDb: the secondary one for direction 0, otherwise the
 * primary, with an instant spec under reduceMotion.
 */
package unnamed

internal class LevelDispatcher(
    private val owner: AnimatedLevelNode,
    private val levelDb: Float,
    private val direction: Int
) {
    suspend fun run() {
        val animatable = (if (direction == 0) owner.secondaryAnimatable else owner.primaryAnimatable) ?: return
        animatable.animateTo(levelDb, if (owner.reduceMotion) AnimationSpecs.instant else owner.animationSpec)
    }
}
