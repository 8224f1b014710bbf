package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class BaseDescriptor {
    public final int level;

    public BaseDescriptor(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "BaseDescriptor(" + level + ")";
    }
}
