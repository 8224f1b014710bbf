package unnamed;

import java.io.Closeable;

/** Kotlin's Closeable.use ending: closes the resource, adding a close failure to the one that ended the block. */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
