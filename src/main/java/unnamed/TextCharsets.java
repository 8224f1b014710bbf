package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets as the decompiled files read them. */
public final class TextCharsets {
    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
