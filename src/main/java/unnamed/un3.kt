package unnamed

/** Kotlin's text functions under the obfuscated names the VLESS link card calls them by. */
object un3 {
    @JvmStatic fun u(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun m(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic fun J(text: CharSequence): CharSequence = text.trim()
}
