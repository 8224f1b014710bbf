package unnamed;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function3;

/** The main screen's helpers (its callers name them on ScaffoldHelper), written from those callers. */
public final class ScaffoldHelper {
    /**
     * The endpoint as the copy tools hand it on: "user:password@host:port" while proxy
     * authentication is on and a user is set, else the address alone.
     */
    public static String formatProxyAddress(String address, String user, String password, boolean authEnabled) {
        if (!authEnabled || user.isEmpty()) {
            return address;
        }
        return user + ":" + password + "@" + address;
    }

    /**
     * The main screen's status header: the update status row (AppComposablesKt.UpdateStatusRow) on
     * the screen's container colour, with its download, install and check actions, and the notes of
     * an available release.
     */
    public static void statusHeader(UpdateStatus status, int downloadProgress, ValueProvider onDownload, ValueProvider onInstall, ValueProvider onCheck, long containerColor, Composer composer, int changed) {
        Modifier background = ColorHelper.background(Modifier.Companion, containerColor, RectangleShapeKt.getRectangleShape());
        AppComposablesKt.UpdateStatusRow(status, downloadProgress, background, true, onDownload, onInstall, onCheck, composer, 0);
    }

    /**
     * material3 Card with its default shape, colours, elevation and border around content (a
     * ColumnScope body); the other arguments are the decompiled defaults and are not read.
     */
    public static void card(Modifier modifier, Object shape, Object colors, Object content, float elevation, Object border, Object unused, Object unused2, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, null, null, null, null, (Function3) content, composer, 0, 30);
    }

    /** The main screen (ComposeSetupLambda kind 4): MainScaffold. */
    public static void a(MainViewModel viewModel, ValueProvider openOnboarding, ValueProvider onBack, BinaryFunction onSelectProfile, Modifier modifier, Composer composer, int changed) {
        MainScaffold.show(viewModel, openOnboarding, onBack, onSelectProfile, modifier, composer, changed);
    }
}
