package unnamed;

/** Semantics property keys: role (a NodeRole) and disabled (present on a disabled node). */
public final class SemanticsKeys {
    public static final PropertyKey role = new PropertyKey("Role");
    public static final PropertyKey disabled = new PropertyKey("Disabled");

    private SemanticsKeys() {
    }
}
