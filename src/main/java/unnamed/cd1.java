package unnamed;

/** kotlin.Function, the marker of every function type, under its obfuscated name ({@link FunctionMarker} is one). */
public interface cd1 {
}
