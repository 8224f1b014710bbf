package unnamed

/** A colour role of [AppColorScheme] that a component token names. */
enum class ButtonColorRole { SecondaryContainer, OnSecondaryContainer, OnSurface }

/** The filled tonal button's tokens: its colour roles, disabled opacities and elevations (dp). */
object TonalButtonTokens {
    @JvmField val containerColor = ButtonColorRole.SecondaryContainer
    @JvmField val labelColor = ButtonColorRole.OnSecondaryContainer
    @JvmField val disabledContainerColor = ButtonColorRole.OnSurface
    @JvmField val disabledContainerOpacity = 0.12f
    @JvmField val disabledLabelColor = ButtonColorRole.OnSurface
    @JvmField val disabledLabelOpacity = 0.38f
    @JvmField val elevation = 0f
    @JvmField val pressedElevation = 0f
    @JvmField val focusElevation = 0f
    @JvmField val hoverElevation = 1f
}

/** Resolves a token's colour role in a scheme. */
object ColorSchemes {
    @JvmStatic
    fun fromToken(scheme: AppColorScheme, role: ButtonColorRole): Long = when (role) {
        ButtonColorRole.SecondaryContainer -> scheme.secondaryContainer
        ButtonColorRole.OnSecondaryContainer -> scheme.onSecondaryContainer
        ButtonColorRole.OnSurface -> scheme.onSurface
    }
}
