package unnamed;

/** A one-argument callback (Kotlin's Function1) under the name the settings cards take it by. */
public interface Function1Suspend<P1, R> extends ActionFunction<P1, R> {
}
