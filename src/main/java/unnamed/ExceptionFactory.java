package unnamed;

import androidx.compose.runtime.Composer;

/** Exception and hash helpers of the decompiled library code, and the outlined steps of the composables. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /**
     * The exception for a failure value: a Throwable is thrown as it is (unchecked, whatever its
     * type), any other value becomes an IllegalStateException with its text.
     */
    public static RuntimeException create(Object failure) {
        if (failure instanceof Throwable) {
            throw ExceptionFactory.<RuntimeException>sneakyThrow((Throwable) failure);
        }
        return new IllegalStateException(String.valueOf(failure));
    }

    public static RuntimeException wrap(Object failure) {
        return create(failure);
    }

    public static RuntimeException toThrowable(Object failure) {
        return create(failure);
    }

    public static RuntimeException forValue(Object failure) {
        return create(failure);
    }

    /** One step of a data class hashCode: (hash + the value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The start of a message about a value: prefix, the value, suffix (the caller appends the rest). */
    public static StringBuilder messageBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The compound key hash of a layout node: Updater.set with ComposeUiNode.SetCompositeKeyHash (setter; update is the same setter). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object update) {
        ComposerSetter.set(setter, composer, hash);
    }

    /** stringResource(id) read in a replaceable group of its own under key. */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    /** A new interaction source, stored in the current remembered slot. */
    public static SuspendCollector rememberInteractionSource(Composer composer) {
        SuspendCollector source = SuspendCollector.create();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
