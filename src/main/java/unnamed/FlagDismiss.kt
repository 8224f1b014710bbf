package unnamed

/** Clears a flag holder's flag (kind 1: closes the menu it opened). */
class FlagDismiss(@JvmField val holder: FlagHolder, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        holder.setFlag(false)
        return Unit
    }
}
