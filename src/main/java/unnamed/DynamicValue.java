package unnamed;

/** A value read afresh in a given context each time it is resolved. */
public interface DynamicValue {
    Object resolve(ResolveContext context);
}
