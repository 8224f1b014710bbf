package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class DescriptorFactory {
    public final int level;

    public DescriptorFactory(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "DescriptorFactory(" + level + ")";
    }
}
