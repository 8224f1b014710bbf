package unnamed;

/** A click action (Kotlin's Function0) under the name the kernel card keeps it by. */
public interface ContentSlot extends ValueProvider {
}
