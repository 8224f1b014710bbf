package unnamed

/**
 * A picker's choice handed on as the value to store: kind 0 a route (its id), kind 1 a
 * [ValuePair] (its value).
 */
class SelectionCallback(@JvmField val kind: Int, @JvmField val onSelect: ActionFunction<Any?, Any?>) : ActionFunction<Any?, Unit> {
    override fun invoke(item: Any?) {
        onSelect.invoke(if (kind == 0) (item as TurnableRoute).id else (item as ValuePair).value)
    }
}
