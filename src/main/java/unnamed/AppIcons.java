package unnamed;

import androidx.compose.runtime.Composer;

import com.symeno.app.R;

import kotlin.Unit;

/** Leading icons of the app's banners, as composable bodies: NOTICE is the restart banner's refresh icon. */
public final class AppIcons {
    public static final ContentFunction<Composer, Integer, Unit> NOTICE = (composer, changed) -> {
        ImageHelper.icon(ImageSource.painterResource(R.drawable.refresh_24px, composer), null, null, 0L, composer, 56, 12);
        return Unit.INSTANCE;
    };

    private AppIcons() {
    }
}
