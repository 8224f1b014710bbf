package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class TypeSeed {
    public final int level;

    public TypeSeed(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "TypeSeed(" + level + ")";
    }
}
