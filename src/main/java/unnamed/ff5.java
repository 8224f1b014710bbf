package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource under the obfuscated name the code calls it by. */
public final class ff5 {
    private ff5() {
    }

    public static String b(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String b(int id, he1 composer) {
        return b(id, composer.c);
    }
}
