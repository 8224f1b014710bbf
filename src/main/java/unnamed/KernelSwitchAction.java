/*
 * Callback that, when read, clears the loading flag and starts a ClipboardConfigImporter coroutine
 * in the held scope. The importer receives every other field: the clipboard, context, task runner,
 * both strings and the five states.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class KernelSwitchAction implements ValueProvider {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState resultState;
    public final String label;
    public final MutableState key;
    public final Clipboard repository;
    public final MutableState olcrtcState;
    public final SerialTaskRunner config;
    public final MutableState kernelState;
    public final MutableState isLoading;
    public final MutableState fallbackKey;
    public final String name;

    public KernelSwitchAction(CoroutineScope coroutineScope, MutableState isLoading, Clipboard configLambdaHolder, Context context, SerialTaskRunner taskRunner, String name, String label, MutableState resultState, MutableState olcrtcState, MutableState kernelState, MutableState key, MutableState fallbackKey) {
        this.scope = coroutineScope;
        this.isLoading = isLoading;
        this.repository = configLambdaHolder;
        this.context = context;
        this.config = taskRunner;
        this.name = name;
        this.label = label;
        this.resultState = resultState;
        this.olcrtcState = olcrtcState;
        this.kernelState = kernelState;
        this.key = key;
        this.fallbackKey = fallbackKey;
    }

    @Override
    public final Object getValue() {
        // The flag is reset before the launch. The call returns Unit at once, while the import
        // runs later in the scope.
        this.isLoading.setValue(Boolean.FALSE);
        // Arguments reach the importer in the order name, label, resultState, olcrtcState,
        // kernelState, key, fallbackKey, so swapping any of them changes which state each
        // receives.
        CoroutineLauncher.launch(this.scope, null, null, new ClipboardConfigImporter(this.repository, this.context, this.config, this.name, this.label, this.resultState, this.olcrtcState, this.kernelState, this.key, this.fallbackKey, null), 3);
        return Unit.INSTANCE;
    }
}
