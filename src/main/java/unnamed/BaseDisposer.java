package unnamed;

/** A type that only names a level of a registered type descriptor (see DescriptorBuilder). */
public interface BaseDisposer {
}
