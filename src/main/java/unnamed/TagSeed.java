package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class TagSeed {
    public final int level;

    public TagSeed(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "TagSeed(" + level + ")";
    }
}
