package unnamed;

/** The bring-into-view spec a scroll delta is computed with, under its obfuscated name. */
public interface jx {
}
