package unnamed;

/**
 * The composer's internal reader state that UiActionTask case 10 swaps (M, G, o, v): the real
 * ComposerImpl keeps these private, so this holder stands for them. Elsewhere he1 is the real
 * androidx.compose.runtime.Composer.
 */
public final class he1 {
    public ui0 M;
    public pi3 G;
    public int[] o;
    public mc2 v;
}
