package unnamed;

/** How a lazily computed value is guarded: Kotlin's LazyThreadSafetyMode, in its order. */
public enum CollectMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
