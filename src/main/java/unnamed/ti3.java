package unnamed;

/** A slot table writer under its obfuscated name: t is the current group, a moves by a group count, c gives an anchor's group. */
public abstract class ti3 {
    public int t;

    public abstract void a(int amount);

    public abstract int c(ce1 anchor);
}
