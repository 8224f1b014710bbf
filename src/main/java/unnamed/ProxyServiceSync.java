/*
 * Syncs proxy state from five combined inputs in one of two ways chosen by caseIndex. Index 0
 * works for ProxyService: from the kernel mode, settings, Xray config and two VLESS configs it
 * decides whether to log, show a direct-route status or move AppEvents between PipeAvailable and
 * RetryingState. Any other index works for ProxyTileService: it derives tile flags from the
 * service states, kernel mode, captcha and probe readiness and passes them to applyTileState.
 * invoke copies its arguments into a new instance and runs invokeSuspend at once.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.symeno.app.ProxyService;
import com.symeno.app.ProxyTileService;
import com.symeno.app.R;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.XrayConfig;
import com.symeno.app.data.XrayConfiguration;
import com.symeno.app.data.XraySettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProxyServiceSync
        extends SuspendLambdaBase
        implements SuspendFunction6
{

    /**
     * The five input fields are untyped because each case stores different types in them.
     */
    public Object config;
    public KernelMode mode;
    public Object settings;
    public Object dualConfig;
    public Object fallbackConfig;
    /**
     * caseIndex selects the branch in both invoke and invokeSuspend: 0 for the service, anything
     * else for the tile.
     */
    public final int caseIndex;
    public final Service service;

    public ProxyServiceSync(Service service, Continuation continuation, int id) {
        // 6 is the arity: five inputs plus the continuation.
        super(6, continuation);
        this.caseIndex = id;
        this.service = service;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object completion) {
        final ProxyServiceSync sync;

        switch (this.caseIndex) {
            case 0:
                // Case 0 needs a ProxyService, other indexes a ProxyTileService; a mismatched
                // service throws ClassCastException. Input order differs too: mode comes first
                // here, settings first in the other case.
                sync = new ProxyServiceSync((ProxyService)this.service, (Continuation)completion, 0);
                sync.mode = (KernelMode) first;
                sync.settings = second;
                sync.config = third;
                sync.dualConfig = fourth;
                sync.fallbackConfig = fifth;
                // invokeSuspend runs directly on the new instance with Unit, and invoke returns
                // Unit whatever it produced.
                sync.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            default:
                sync = new ProxyServiceSync((ProxyTileService)this.service, (Continuation)completion, 1);
                sync.settings = first;
                sync.mode = (KernelMode) second;
                sync.config = third;
                sync.dualConfig = fourth;
                sync.fallbackConfig = fifth;
                sync.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (this.caseIndex) {
            case 0: {
                Context context = (ProxyService)this.service;
                KernelMode mode = this.mode;
                XraySettings settings = (XraySettings)this.settings;
                XrayConfig config = (XrayConfig)this.config;
                VlessConfig dualConfig = (VlessConfig)this.dualConfig;
                VlessConfig fallbackDualConfig = (VlessConfig)this.fallbackConfig;

                // A failure result is rethrown before any state is read.
                ResultHelper.throwOnFailure(result);
                // Dual-route handling applies only when the Xray configuration is VLESS.
                boolean enabled = config.getXrayConfiguration() == XrayConfiguration.VLESS;

                // Outside PROXY mode a non-null fallback config wins; for example mode DIRECT with
                // a fallback set uses the fallback, while PROXY mode always uses dualConfig.
                VlessConfig activeConfig = !ConfigUtils.equal(mode, KernelMode.PROXY) && fallbackDualConfig != null
                        ? fallbackDualConfig
                        : dualConfig;
                boolean xrayEnabled = settings.getXrayEnabled();

                if (xrayEnabled && enabled && activeConfig.isDualRoute()) {
                    if (ConfigUtils.equal(mode, KernelMode.DIRECT)) {
                        // The suppression log and the switch to PipeAvailable happen only on the
                        // transition, not when the state is already PipeAvailable.
                        if (!(AppEvents.state.flow.getValue() instanceof PipeAvailable)) {

                            String message = context.getString(R.string.log_proxy_suppressed);
                            message.getClass();
                            LogBuffer.log(message);

                            AppEvents.set(PipeAvailable.INSTANCE);
                        }

                        // The direct-route status is shown on every run in DIRECT mode.
                        String status = context.getString(R.string.vless_direct_active);
                        status.getClass();
                        ProxyService.showStatus(status);
                    } else if ((ConfigUtils.equal(mode, KernelMode.DUAL)) && AppEvents.state.flow.getValue() instanceof PipeAvailable) {
                        AppEvents.set(RetryingState.INSTANCE);
                    }
                } else if (AppEvents.state.flow.getValue() instanceof PipeAvailable) {
                    AppEvents.set(RetryingState.INSTANCE);
                }

                return Unit.INSTANCE;
            }

            default: {
                // The same fields hold other types here: two ServiceStates, a String and a
                // ProbeConfig.
                ServiceState pipeState = (ServiceState)this.settings;
                KernelMode kernelMode = this.mode;
                ServiceState tileConfig = (ServiceState)this.config;
                String str = (String)this.dualConfig;
                ProbeConfig probeConfig = (ProbeConfig)this.fallbackConfig;
                ResultHelper.throwOnFailure(result);

                // usb is any state but StoppedState; selected is PipeAvailable; cable is
                // ConnectingState.
                boolean usb = !(pipeState instanceof StoppedState);
                boolean selected = pipeState instanceof PipeAvailable;
                boolean cable = pipeState instanceof ConnectingState;

                // killAll holds for DUAL and DIRECT modes.
                boolean killAll = ConfigUtils.equal(kernelMode, KernelMode.DUAL) || ConfigUtils.equal(kernelMode, KernelMode.DIRECT);

                // com holds when the pipe is active, when it is available in DUAL or DIRECT mode,
                // or when the tile config state is RunningState.
                boolean com = pipeState instanceof PipeActive || selected && killAll || tileConfig instanceof RunningState;

                // restart holds whenever a captcha value is present.
                boolean restart = AppEvents.captcha.getValue() != null;
                ProxyTileService tileService = (ProxyTileService)this.service;

                boolean running = probeConfig.isReady();

                // applyTileState takes the flags in this order, with the string last.
                tileService.applyTileState(usb, com, cable, restart, running, selected, killAll, str);
                return Unit.INSTANCE;
            }
        }
    }
}
