package unnamed;

/** String and hash helpers of the decompiled library code. */
public final class DescriptorBuilder {
    private DescriptorBuilder() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
