/*
 * Draws the HTTP endpoint card inside an animated-visibility block. A remembered boolean tracks
 * whether the address was just copied. A keyed effect runs ClipboardAction whenever that flag
 * changes. A remembered click handler copies the address and sets the flag. The card content shows
 * the address together with the flag, so its look can follow the copy state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * The main screen's HTTP endpoint card (shown while there is an HTTP address): the address, in
 * the highlight colour when it changed since the last run; a click copies the address with its
 * credentials under the HTTP clipboard label and shows "copied" until ClipboardAction clears it.
 */
public final class HttpStatusRow implements ComposableFunction3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final long containerColor;
    public final Context context;
    public final CoroutineScope scope;
    public final Clipboard clipboard;
    public final String label;
    public final String displayAddress;
    public final boolean isClientXray;
    public final String address;
    public final boolean changedSinceRun;

    public HttpStatusRow(long containerColor, Context context, CoroutineScope scope, Clipboard clipboard, String label, String displayAddress, boolean isClientXray, String address, boolean changedSinceRun) {
        this.containerColor = containerColor;
        this.context = context;
        this.scope = scope;
        this.clipboard = clipboard;
        this.label = label;
        this.displayAddress = displayAddress;
        this.isClientXray = isClientXray;
        this.address = address;
        this.changedSinceRun = changedSinceRun;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope visibility, Composer composer, Integer changed) {
        // Masking with 17 keeps bits 0 and 4. The body is skipped only when the result is exactly
        // 16; changed values 0, 1 or 17 all run it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Object copied = composer.rememberedValue();
            // The copied flag is created once, as false, and then kept in the composer's slot
            // across recompositions.
            if (copied == Composer.Companion.getEmpty()) {
                copied = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(copied);
            }
            MutableState copiedState = (MutableState) copied;
            // The effect is keyed on the flag's current value, so each change of the flag starts
            // ClipboardAction again.
            ActionEffects.launchedEffectOnKey(new ClipboardAction(copiedState, null, 1), composer, copiedState.getValue());
            // The non-short-circuit | makes all three changed checks run, so each input is
            // recorded on every pass. The handler is rebuilt only when the clipboard, label or
            // display address changes.
            boolean inputsChanged = composer.changedInstance(clipboard) | composer.changed(label) | composer.changed(displayAddress);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ClipboardHandler(context, scope, clipboard, label, displayAddress, copiedState, 1);
                composer.updateRememberedValue(onClick);
            }
            // The remembered handler becomes the surface's click action. The row content is
            // wrapped as a composable lambda under a fixed key, so it keeps its identity across
            // recompositions.
            AppComposablesKt.RoundedSurface(false, true, containerColor, null, (ValueProvider) onClick, isClientXray,
                    ComposableLambdas.composableLambda(-227404825, new SocksRow(address, changedSinceRun, copiedState, isClientXray, false, label), composer), composer, 12582918, 72);
        } else {
            // When the inputs are unchanged and no run is forced, the previous output is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
