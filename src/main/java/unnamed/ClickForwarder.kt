package unnamed

/** A click handler that calls `callback`. */
class ClickForwarder(@JvmField val callback: ValueProvider, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        callback.invoke()
        return Unit
    }
}
