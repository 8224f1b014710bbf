package unnamed;

/** A LaunchedEffect body (a suspend lambda on the effect's scope), as the kernel settings remember it. */
public interface EffectBlock {
}
