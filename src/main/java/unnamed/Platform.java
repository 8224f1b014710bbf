package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Whether the platform's emoji support (EmojiCompat) is set up. */
public final class Platform {
    private Platform() {
    }

    public static boolean isSupported() {
        return EmojiCompat.isConfigured();
    }
}
