package unnamed

/** The click of a switch row: `onCheckedChange` with the opposite of `checked`. */
class ActionLambda(@JvmField val onCheckedChange: ActionFunction<Any?, Any?>, @JvmField val checked: Boolean, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        onCheckedChange.invoke(!checked)
        return Unit
    }
}
