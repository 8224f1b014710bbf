package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * CaptchaActivity's content (kind 0), written from that caller: the captcha page of the URL in a
 * WebView that fills the screen, with JavaScript on and links kept inside it, so the user solves
 * the captcha in the app. While the settings page's captcha tint is on (Preferences.forceCaptchaTint),
 * the page is drawn tinted with the app theme's primary colour.
 */
public final class CaptchaContent implements Function2<Composer, Integer, Unit> {
    public final Activity activity;
    public final String url;
    public final int kind;

    public CaptchaContent(Activity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean tint = Preferences.forceCaptchaTint.getValue();
            // An sRGB Color packs its ARGB in the upper 32 bits.
            int tintColor = (int) (((AppTheme) composer.consume(AppLocals.theme)).colors.primary >>> 32);
            boolean urlChanged = composer.changed(url) | composer.changed(tint);
            Object factory = composer.rememberedValue();
            if (urlChanged || factory == Composer.Companion.getEmpty()) {
                String page = url;
                factory = (Function1<Context, WebView>) context -> {
                    WebView webView = new WebView(context);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewClient());
                    if (tint) {
                        Paint paint = new Paint();
                        paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY));
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    }
                    webView.loadUrl(page);
                    return webView;
                };
                composer.updateRememberedValue(factory);
            }
            AndroidView_androidKt.AndroidView((Function1) factory, SizeModifiers.fillMaxSize, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
