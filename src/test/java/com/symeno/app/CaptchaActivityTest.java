package com.symeno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEvents;
import unnamed.CaptchaChallenge;

/**
 * While a captcha is pending, opening the app takes the user to the captcha screen, which
 * opens the challenge's page in a WebView that runs its script.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {
    private final List<ActivityController<?>> activities = new ArrayList<>();

    @After
    public void drain() {
        AppEvents.setCaptcha(null);
        activities.forEach(activity -> activity.pause().stop().destroy());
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

    private <T extends ActivityController<?>> T started(T controller) {
        activities.add(controller);
        return controller;
    }

    @Test
    public void aPendingCaptchaOpensItsPage() {
        String url = "http://127.0.0.1:8080/captcha?sid=1";
        AppEvents.setCaptcha(new CaptchaChallenge(1, url));
        MainActivity main = started(Robolectric.buildActivity(MainActivity.class).setup()).get();
        Screen.settle();
        Screen screen = new Screen(main);
        if (screen.texts().contains("Welcome")) {
            screen.click("OK");
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), intent.getComponent().getClassName());
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull("opened once", next.getComponent());
        }
        CaptchaActivity activity = started(Robolectric.buildActivity(CaptchaActivity.class, intent).setup()).get();
        Screen.settle();
        WebView webView = find(activity.getWindow().getDecorView());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
