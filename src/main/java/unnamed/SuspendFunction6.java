package unnamed;

/**
 * A suspend function of five arguments in its JVM form: the five values and the continuation
 * (Kotlin's Function6). {@link ServiceStateUpdate} hands the values of a flow combine on to one.
 */
public interface SuspendFunction6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
