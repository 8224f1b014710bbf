package unnamed

/** material3 DividerDefaults' thickness in dp. */
object DividerDefaults {
    @JvmField val Thickness: Float = androidx.compose.material3.DividerDefaults.Thickness.value
}
