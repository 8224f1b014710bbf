package unnamed

/** A text selection (compose's TextRange in its packed form: start in the high 32 bits, end in the low), as an effect key. */
data class SelectionRange(@JvmField val packed: Long) {
    companion object {
        /** Whether the selection is a caret (start == end). */
        @JvmStatic fun isCollapsed(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()
    }
}
