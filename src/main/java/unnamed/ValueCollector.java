package unnamed;

/** A value computed on first use and kept: Kotlin's Lazy. */
public interface ValueCollector extends kotlin.Lazy<Object> {
}
