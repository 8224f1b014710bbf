package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class TypeDescriptor {
    public final int level;

    public TypeDescriptor(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "TypeDescriptor(" + level + ")";
    }
}
