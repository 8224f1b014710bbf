package unnamed;

/** Kotlin's Function2 under the name some composable bodies implement (the same as BinaryFunction). */
public interface TwoArgFunction extends BinaryFunction<Object, Object, Object> {
}
