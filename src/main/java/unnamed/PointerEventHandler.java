/*
 * Pointer-input handler with two behaviours chosen by mode. Mode 0 passes a ContextBlock built
 * from scope, the Android Context, an action and a label to FlowUtils.collectInScope. Mode 1
 * builds a SuspendRunner and a StateLambda and runs them in a ScopedBlock through
 * CoroutineUtils.runScoped. Both return the suspension marker when the call suspends and y34.a
 * otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final int mode;
    public final io0 scope;
    /**
     * context, action and label are typed by mode. In mode 0 they hold a Context, an
     * ActionFunction and a String; in mode 1 they hold a MutableStateHolder, a SuspendCollector
     * and a MutableStateHolder.
     */
    public final Object label;
    public final Object action;
    public final Object context;

    /**
     * The arguments map in order to context, action and label, then n sets mode; any mode other
     * than 0 takes the second branch.
     */
    public PointerEventHandler(io0 scope, Object object, Object object2, Object object3, int n) {
        this.mode = n;
        this.scope = scope;
        this.context = object;
        this.action = object2;
        this.label = object3;
    }

    @Override
    public final Object invoke(AwaitScope awaitScope, an0 continuation) {
        jo0 suspended = jo0.COROUTINE_SUSPENDED;
        Object unit = y34.a;
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.context;
                ActionFunction action = (ActionFunction) this.action;
                String label = (String) this.label;
                Object object = FlowUtils.collectInScope(awaitScope, new ContextBlock(this.scope, context, action, label, null), continuation);
                return object == suspended ? object : unit;
            }
            default: {
                MutableStateHolder state = (MutableStateHolder) this.context;
                SuspendCollector collector = (SuspendCollector) this.action;
                // The runner shares scope, the state holder and the collector. The label state is
                // wrapped in StateLambda(labelState, 26), and awaitScope both starts the
                // ScopedBlock and is wrapped in a ScopeWrapper passed beside it.
                SuspendRunner runner = new SuspendRunner(this.scope, state, collector, null);
                MutableStateHolder labelState = (MutableStateHolder) this.label;
                StateLambda stateLambda = new StateLambda(labelState, 26);
                fy0 dispatcher = ms3.a;
                ScopeWrapper wrapper = new ScopeWrapper(awaitScope);
                Object object = CoroutineUtils.runScoped(new ScopedBlock(awaitScope, runner, stateLambda, wrapper, null, 11), continuation);
                if (object != suspended) {
                    object = unit;
                }
                return object == suspended ? object : unit;
            }
        }
    }
}
