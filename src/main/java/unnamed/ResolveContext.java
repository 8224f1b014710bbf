package unnamed;

/** The context a DynamicValue is resolved in. */
public interface ResolveContext {
}
