package unnamed;

/** The innermost argument of a registered type descriptor (see DescriptorBuilder). */
public final class TypeArgument {
    public final int level;

    public TypeArgument(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "TypeArgument(" + level + ")";
    }
}
