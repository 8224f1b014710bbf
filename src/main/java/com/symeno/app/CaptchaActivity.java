/*
 * Shows a Compose screen built by CaptchaContent from the URL in the launching intent's
 * CAPTCHA_URL extra, with MainViewModel obtained lazily through ViewModelLazy.
 */
package com.symeno.app;

import android.os.Bundle;

import unnamed.ComposeActivity;
import unnamed.ComposableFunction0;
import androidx.lifecycle.ViewModelLazy;
import unnamed.MainViewModel;
import androidx.activity.compose.ComponentActivityKt;
import unnamed.CaptchaContent;
import unnamed.ViewModelProducer;
import kotlin.jvm.internal.Reflection;

/**
 * Compose screen that shows the captcha page passed in the CAPTCHA_URL extra.
 */
public final class CaptchaActivity extends ComposeActivity {


    /**
     * Resolved on first getValue(); ViewModelLazy takes its producers in the order store, factory,
     * extras, so mode 1 supplies the store, mode 0 the factory and mode 2 the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelProducer(this, 1),
            new ViewModelProducer(this, 0),
            new ViewModelProducer(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String captchaUrl = getIntent().getStringExtra("CAPTCHA_URL");
        // A missing extra becomes an empty string, so CaptchaContent never receives null.
        if (captchaUrl == null) {
            captchaUrl = "";
        }
        String finalCaptchaUrl = captchaUrl;
        ComponentActivityKt.setContent(this, null, new ComposableFunction0(-916922698, true, new CaptchaContent(this, finalCaptchaUrl, 0)));
    }
}
