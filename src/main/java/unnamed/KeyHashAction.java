package unnamed;

/** The key hash step of a layout node's update ({@link ComposerKeys#applyCompositeKeyHash}): nothing to run in Compose 1.9. */
public final class KeyHashAction {
}
