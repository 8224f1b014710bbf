package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A rememberSaveable Saver under the name the per-app screen holds one by. */
class StateSaver(private val saveValue: SaverScope.(Any) -> Any?, private val restoreValue: (Any) -> Any?) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = saveValue(value)

    override fun restore(value: Any): Any? = restoreValue(value)
}
