/*
 * Hosts dialog-style Compose content built by ValueFactory on a transparent window background,
 * with MainViewModel resolved lazily through the same store, factory and extras producer order the
 * other activities use.
 */
package com.symeno.app;

import android.os.Bundle;

import unnamed.ComposableFunction0;
import unnamed.ValueFactory;
import androidx.lifecycle.ViewModelLazy;
import unnamed.MainViewModel;
import unnamed.ProfileDialogProvider;
import unnamed.ComposeDialogActivity;
import kotlin.jvm.internal.Reflection;
import androidx.activity.compose.ComponentActivityKt;

public final class ProfileDialogActivity extends ComposeDialogActivity {


    /**
     * Mode 1 supplies the store, mode 0 the factory and mode 2 the extras, matching
     * ViewModelLazy's parameter order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ProfileDialogProvider(this, 1),
            new ProfileDialogProvider(this, 0),
            new ProfileDialogProvider(this, 2));

    /** Returns the shared MainViewModel. */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background becomes transparent, so no opaque backdrop is drawn behind the
        // composed content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ValueFactory content = new ValueFactory(20, this);
        ComponentActivityKt.setContent(this, null, new ComposableFunction0(-147178360, true, content));
    }
}
