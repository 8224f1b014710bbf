package unnamed;

import android.content.Context;

/**
 * Click action: clears isLoading, starts ClipboardConfigImporter in scope, and returns Unit at
 * once without waiting for the import.
 */
public final class KernelSwitchAction implements ContentSlot {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableStateHolder resultState;
    public final String label;
    public final MutableStateHolder key;
    public final ConfigLambdaHolder repository;
    public final MutableStateHolder olcrtcState;
    public final SerialTaskRunner config;
    public final MutableStateHolder kernelState;
    public final MutableStateHolder isLoading;
    public final MutableStateHolder fallbackKey;
    public final String name;

    public KernelSwitchAction(CoroutineScope coroutineScope, MutableStateHolder isLoading, ConfigLambdaHolder configLambdaHolder, Context context, SerialTaskRunner taskRunner, String name, String label, MutableStateHolder resultState, MutableStateHolder olcrtcState, MutableStateHolder kernelState, MutableStateHolder key, MutableStateHolder fallbackKey) {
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
    public final Object getValue2() {
        // Reset synchronously, before the coroutine is launched.
        this.isLoading.setValue(Boolean.FALSE);
        // Mask 3 leaves the two nulls, context and start, at launch's defaults.
        BuildersKt.launch(this.scope, null, null, new ClipboardConfigImporter(this.repository, this.context, this.config, this.name, this.label, this.resultState, this.olcrtcState, this.kernelState, this.key, this.fallbackKey, null), 3);
        return Unit.INSTANCE;
    }
}
