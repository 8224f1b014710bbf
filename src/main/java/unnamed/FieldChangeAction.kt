package unnamed

/**
 * Hands `onUpdate` a copy of `config` with one text field replaced, unless `readOnly`. Variants:
 * 0 call ID, 1 platform ID, 2 username, 3 gateway, 4 user UUID, 5 public key.
 */
class FieldChangeAction(@JvmField val readOnly: Boolean, @JvmField val onUpdate: ActionFunction<Any?, Any?>, @JvmField val config: TurnableConfig,
                        @JvmField val variant: Int) : ActionFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (readOnly) return Unit
        val text = value as String
        onUpdate.invoke(when (variant) {
            0 -> config.copy(password = text)
            1 -> config.copy(host = text)
            2 -> config.copy(username = text)
            3 -> config.copy(gateway = text)
            4 -> config.copy(user = text)
            else -> config.copy(pubKey = text)
        })
        return Unit
    }
}
