package unnamed

import android.content.Context

/**
 * A click on one option of the Turnable security rows (SecurityOptionsProvider): kind 1 picks the
 * security mode (`dtls|srtp|none`), kind 0 the handshake mode (`handshake|full`). A read-only row
 * changes nothing.
 */
class OptionSelectAction(
    @JvmField val readOnly: Boolean,
    @JvmField val context: Context,
    @JvmField val onUpdate: ActionFunction<Any?, Any?>,
    @JvmField val config: TurnableConfig,
    @JvmField val mode: String,
    @JvmField val kind: Int
) : ValueProvider {
    override fun invoke(): Any? {
        if (!readOnly) {
            Haptics.perform(context, HapticType.SELECTION)
            onUpdate.invoke(if (kind == 1) config.copy(encryption = mode) else config.copy(proto = mode))
        }
        return Unit
    }
}
