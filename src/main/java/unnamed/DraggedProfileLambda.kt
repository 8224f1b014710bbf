package unnamed

import androidx.compose.runtime.MutableState
import com.symeno.app.data.Profile

/** Whether a profile is the one being dragged (the drag state holds its id). */
class DraggedProfileLambda(@JvmField val draggedProfileId: MutableState<Any?>) : sc1 {
    override fun k(value: Any?): Any = (value as Profile).id == draggedProfileId.value
}
