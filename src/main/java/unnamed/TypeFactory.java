package unnamed;

/** The innermost seed of a registered type descriptor (see DescriptorBuilder). */
public final class TypeFactory {
    public final int level;

    public TypeFactory(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "TypeFactory(" + level + ")";
    }
}
