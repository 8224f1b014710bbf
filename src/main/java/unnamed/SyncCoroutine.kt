package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies that animate a node's scroll delta to zero and that map a
 * looked-up text range into the editor state.
 */
class SyncCoroutine {

    private suspend fun syncOnce(
        receiver: ScrollReceiver,
        animationState: DeltaAnimationState,
        node: ScrollIntoViewNode,
        spec: ScrollSpec,
        extent: Long,
        job: Job,
    ) {
        animationState.value = node.calculateDelta(spec, extent)
        animationState.animateToZero(
            FrameStartCallback(node, animationState, job, receiver),
            FrameEndCallback(node, animationState, spec),
        )
    }

    /**
     * Looks up the range for [s] and, while the editor still shows [s] with the
     * same [mapper], applies the mapped range unless it equals [previous].
     */
    private suspend fun syncDuration(
        s: String,
        range: TextSpan,
        session: EditorSession,
        mapper: OffsetMapper,
        source: RangeSource,
        previous: TextSpan?,
    ) {
        // Throws if source is any other RangeSource type.
        val impl = source as RangeSourceImpl
        val playbackDuration = if (s.isNotEmpty() && !range.isCollapsed) {
            withContext(impl.context) { impl.lookup(s, range) }
        } else null
        playbackDuration?.let { pd ->
            val packed = pd.packedValue
            // The high 32 bits hold the start and the low 32 bits the end. For example,
            // 0x0000000300000007 gives 3 and 7 before mapping.
            val duration = spanOf(
                mapper.map((packed shr 32).toInt()),
                mapper.map((packed and 0xffffffffL).toInt()),
            )
            // The lookup may run on another context, so this confirms the text and mapping did not
            // change meanwhile.
            if (duration != previous && session.currentState().value.text == s && mapper === session.mapping) {
                session.listener.onUpdate(EditorSession.withRange(session.currentState().value, duration))
                session.lastRange = duration
            }
        }
    }
}
