package unnamed

/** The transport picker's line for a [ValuePair] (kind 3): its label, checked when it is the current value. */
class SelectedMatcher(@JvmField val current: String, @JvmField val kind: Int) : ActionFunction<Any?, String> {
    override fun invoke(item: Any?): String {
        val pair = item as ValuePair
        return if (pair.value == current) "${pair.label} ✓" else pair.label
    }
}
