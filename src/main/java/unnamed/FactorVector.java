package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class FactorVector {
    public final int level;

    public FactorVector(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "FactorVector(" + level + ")";
    }
}
