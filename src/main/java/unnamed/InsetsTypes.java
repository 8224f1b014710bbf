package unnamed;

/** InsetTypes under the name InsetsDecoration calls. */
public final class InsetsTypes {
    private InsetsTypes() {
    }

    public static int toPlatformType(int typeMask) {
        return InsetTypes.toPlatform(typeMask);
    }
}
