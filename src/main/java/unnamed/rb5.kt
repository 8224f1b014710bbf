package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** rememberSaveable under its obfuscated name: g keeps a state (its value is what is saved), h takes its own saver. */
object rb5 {
    private val stateSaver = Saver<Any, Any>(
        save = { (it as State<*>).value },
        restore = { StateFactory.mutableStateOf(it) },
    )

    @JvmStatic
    fun g(inputs: Array<Any?>, init: ValueProvider, composer: he1, changed: Int): Any? = composeValue(composer.c) {
        rememberSaveable(*inputs, saver = stateSaver) { init.invoke() }
    }

    @JvmStatic
    fun h(inputs: Array<Any?>, saver: StateSaver, init: ValueProvider, composer: he1, changed: Int): Any? = composeValue(composer.c) {
        rememberSaveable(*inputs, saver = saver) { init.invoke() }
    }
}
