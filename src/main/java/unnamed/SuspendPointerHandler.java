/*
 * Pointer-input handler that runs PointerGestures.handle with the stored SettingsRepository for
 * the given scope and continuation. Both kind branches make the same call and map the result the
 * same way.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final SettingsRepository block;

    public SuspendPointerHandler(SettingsRepository block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(AwaitScope scope, Continuation continuation) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRepository block = this.block;
        switch (kind) {
            case 0: {
                Object result = PointerGestures.handle(scope, block, continuation);
                // COROUTINE_SUSPENDED is passed back so the coroutine machinery resumes the caller
                // later; any other result is replaced by Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = PointerGestures.handle(scope, block, continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
