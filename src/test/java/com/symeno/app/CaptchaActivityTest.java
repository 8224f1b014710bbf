package com.symeno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: the captcha screen opens the page of its CAPTCHA_URL extra in a WebView that runs its script. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheCaptchaPage() {
        String url = "http://127.0.0.1:8080/captcha?sid=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptchaActivity.class).putExtra("CAPTCHA_URL", url);
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();
        Screen.settle();
        WebView webView = find(activity.getWindow().getDecorView());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
