package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Composer.Empty, the marker of an empty remembered slot, under the names the code reads it by. */
object MarkerHolder {
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}

object ComposerSentinels {
    @JvmField val EMPTY: Any = Composer.Empty
}

object SlotSentinel {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ThemeDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val UNSET: Any = Composer.Empty
}

/** Updater.set: applies a node setter when the value is new (or the node is being inserted). */
object ComposerSetter {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(block: Any, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }
    }

    @JvmStatic fun set(block: Any, composer: UiComposer, value: Any?) = set(block, composer.c, value)
}

/** mutableStateOf (structural equality) and derivedStateOf under the names the code calls them by. */
object StateFactory {
    /**
     * A [HeldState]: a MutableState that the screens can also read as an XrayConfigState (the
     * per-app screen, the kernel settings form), a ValueHolder (the config screens) or a
     * MutableStateHolder (StateBlocks). The names below are the same state under the names
     * the code calls it by.
     */
    @JvmStatic fun stateOf(value: Any?): HeldState = HeldState(androidx.compose.runtime.mutableStateOf(value))
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = stateOf(value)
    @JvmStatic fun createState(value: Any?): MutableState<Any?> = stateOf(value)
    @JvmStatic fun j(value: Any?): MutableState<Any?> = stateOf(value)
    @JvmStatic fun create(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun derivedStateOf(calculation: Function0<Any?>): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
}
