package unnamed;

import androidx.compose.material3.ContentColorKt;

/** The material3 locals the code provides: LocalContentColor. */
public final class LocalKeys {
    public static final LocalKey CONTENT_COLOR = new LocalKey(ContentColorKt.getLocalContentColor());

    private LocalKeys() {
    }
}
