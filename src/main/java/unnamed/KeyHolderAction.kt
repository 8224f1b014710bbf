package unnamed

/** Runs the action it holds (kind 0: a text field's trailing action button). */
class KeyHolderAction(@JvmField val action: ValueProvider, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any? = action.invoke()
}
