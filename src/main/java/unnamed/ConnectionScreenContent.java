/*
 * Composable content that emits eight RoundedSurface sections in a fixed order, all with the same
 * delay. Each section's content is a remembered lambda built from the shared state, flag, client
 * config, context and callback. That lambda comes from one of four renderer classes, with a case
 * number. Only the first section passes true as its first flag. Only the last passes true as its
 * second flag, together with a remembered value provider and toggle content.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.symeno.app.data.ClientConfig;

public final class ConnectionScreenContent implements ComposableFunction3 {
    public final long delayMillis;
    public final ActionFunction callback;
    public final ClientConfig config;
    public final Context context;
    public final boolean enabled;
    public final TurnableConfig state;

    /**
     * All six values are captured once and shared by every section built in invoke.
     */
    public ConnectionScreenContent(long j, TurnableConfig turnableState, Context ctx, ActionFunction action, boolean z, ClientConfig clientConfig) {
        this.delayMillis = j;
        this.state = turnableState;
        this.context = ctx;
        this.callback = action;
        this.enabled = z;
        this.config = clientConfig;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SurfaceContentScope RoundedSurface = (SurfaceContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Dereferences the scope, so a null scope fails at once with NullPointerException. The
        // scope is not used after this.
        RoundedSurface.getClass();
        // shouldExecute uses the changed flags in intValue to decide whether this group must run.
        // When it need not, skipToGroupEnd keeps the previous output untouched.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            TurnableConfig state = this.state;
            boolean enabled = this.enabled;
            ClientConfig clientConfig = this.config;
            ActionFunction fn = this.callback;
            // Each rememberLambda call has its own constant key. Composer state is positional, so
            // adding, removing or reordering these calls changes which stored slot each call
            // reads.
            ComposableFunction0 key = ComposableLambdas.rememberLambda(1501262316, new ConfigFieldRenderer(state, enabled, clientConfig, fn, 2), composer);
            long delay = this.delayMillis;
            // The first surface is the only one with true as its first argument. The later
            // sections repeat the same delay and trailing arguments.
            AppComposablesKt.RoundedSurface(true, false, delay, null, null, false, key, composer, 12582966, 120);
            TurnableConfig state2 = this.state;
            boolean enabled2 = this.enabled;
            ClientConfig clientConfig2 = this.config;
            ActionFunction fn2 = this.callback;
            ComposableFunction0 key2 = ComposableLambdas.rememberLambda(1754685525, new ConfigFieldRenderer(state2, enabled2, clientConfig2, fn2, 3), composer);
            AppComposablesKt.RoundedSurface(false, false, delay, null, null, false, key2, composer, 12582966, 120);
            ClientConfig clientConfig3 = this.config;
            TurnableConfig state3 = this.state;
            Context context = this.context;
            ActionFunction fn3 = this.callback;
            ComposableFunction0 key3 = ComposableLambdas.rememberLambda(1583846068, new ContextFieldRenderer(clientConfig3, state3, context, fn3, 2), composer);
            AppComposablesKt.RoundedSurface(false, false, delay, null, null, false, key3, composer, 12582966, 120);
            TurnableConfig state4 = this.state;
            boolean enabled3 = this.enabled;
            ClientConfig clientConfig4 = this.config;
            ActionFunction fn4 = this.callback;
            ComposableFunction0 key4 = ComposableLambdas.rememberLambda(1413006611, new ConfigFieldRenderer(state4, enabled3, clientConfig4, fn4, 4), composer);
            AppComposablesKt.RoundedSurface(false, false, delay, null, null, false, key4, composer, 12582966, 120);
            ClientConfig clientConfig5 = this.config;
            TurnableConfig state5 = this.state;
            boolean enabled4 = this.enabled;
            Context context2 = this.context;
            ActionFunction fn5 = this.callback;
            ComposableFunction0 key5 = ComposableLambdas.rememberLambda(1242167154, new StateContextFieldRenderer(clientConfig5, state5, enabled4, context2, fn5, 0), composer);
            AppComposablesKt.RoundedSurface(false, false, delay, null, null, false, key5, composer, 12582966, 120);
            TurnableConfig state6 = this.state;
            boolean enabled5 = this.enabled;
            ClientConfig clientConfig6 = this.config;
            ActionFunction fn6 = this.callback;
            ComposableFunction0 key6 = ComposableLambdas.rememberLambda(1071327697, new ConfigFieldRenderer(state6, enabled5, clientConfig6, fn6, 5), composer);
            AppComposablesKt.RoundedSurface(false, false, delay, null, null, false, key6, composer, 12582966, 120);
            ClientConfig clientConfig7 = this.config;
            TurnableConfig state7 = this.state;
            boolean enabled6 = this.enabled;
            Context context3 = this.context;
            ActionFunction fn7 = this.callback;
            ComposableFunction0 key7 = ComposableLambdas.rememberLambda(900488240, new StateContextFieldRenderer(clientConfig7, state7, enabled6, context3, fn7, 1), composer);
            AppComposablesKt.RoundedSurface(false, false, delay, null, null, false, key7, composer, 12582966, 120);
            TurnableConfig state8 = this.state;
            Context context4 = this.context;
            ActionFunction fn8 = this.callback;
            // The non-short-circuit | makes all three changed checks run every time, because each
            // one reads and updates its own composer slot.
            boolean changed = composer.changedInstance(state8) | composer.changedInstance(context4) | composer.changed(fn8);
            Object provider = composer.rememberedValue();
            // The provider is rebuilt only when the state, context or callback instance has
            // changed, or when nothing has been stored yet (EmptySlot). Otherwise the stored
            // provider is reused and keeps its identity.
            if (changed || provider == EmptySlot.INSTANCE) {
                provider = new UiActionTask(state8, context4, fn8, 6);
                composer.updateRememberedValue(provider);
            }
            // The last section alone passes true as its second argument. It also supplies the
            // remembered provider and uses a different final argument from the others.
            AppComposablesKt.RoundedSurface(false, true, delay, null, (ValueProvider) provider, false, ComposableLambdas.rememberLambda(729648783, new ConfigToggleContent(this.state, this.config, this.callback), composer), composer, 12582966, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
