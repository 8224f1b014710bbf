package unnamed

/** Hands `onChange` a copy of `config` with a new value: kind 0 the peer count (a float, rounded), kind 1 forced TURN. */
class TurnableConfigUpdater(@JvmField val onChange: ActionFunction<Any?, Any?>, @JvmField val config: TurnableConfig, @JvmField val kind: Int) :
    ActionFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        onChange.invoke(if (kind == 0) config.copy(peers = Math.round(value as Float)) else config.copy(forceTurn = value as Boolean))
        return Unit
    }
}
