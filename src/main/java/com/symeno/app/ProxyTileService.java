/*
 * Backs a Quick Settings tile for the proxy. When listening starts, it reads the current pipe,
 * message, kernel and VPN state along with a loaded ProbeConfig, draws the tile once, and launches
 * a coroutine in its own scope that replaces any earlier one. Stopping listening cancels that job,
 * and destroying the service cancels the whole scope. A click takes a stop or a start path,
 * updates the shared state and sends the matching STOP_PROXY or START_PROXY broadcast to
 * ProxyReceiver.
 */
package com.symeno.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.symeno.app.data.ClientConfig;

import unnamed.ErrorEvent;
import unnamed.TileRefresher;
import unnamed.StoppedState;
import unnamed.JobFactory;
import unnamed.StartingState;
import unnamed.ProxyTaskCoroutine;
import unnamed.ProbeConfig;
import unnamed.PipeAvailable;
import unnamed.ServiceState;
import unnamed.ConnectingState;
import unnamed.RunningState;
import unnamed.AppContextHolder;
import unnamed.VpnStateHolder;
import unnamed.XrayStatus;
import unnamed.CoroutineContextFactory;
import unnamed.ContextRunner;
import unnamed.ConfigLoadBlock;
import unnamed.DispatcherSource;
import unnamed.CoroutineContextHolder;
import unnamed.AppEvents;
import unnamed.KernelMode;
import unnamed.CoroutineUtils;
import unnamed.ActiveJob;
import unnamed.JobRef;
import unnamed.CoroutineScopeRef;
import unnamed.ConfigUtils;
import unnamed.PipeActive;

public final class ProxyTileService extends TileService {

    /**
     * One scope per service instance, built from DispatcherSource.dispatcher plus a fresh job;
     * onDestroy cancels it, ending any job still launched in it.
     */
    public final CoroutineScopeRef scope = CoroutineUtils.createScope(CoroutineContextFactory.plus(DispatcherSource.dispatcher, JobFactory.create()));

    /**
     * Holds the job from the latest onStartListening; it is cancelled before a replacement is
     * launched and again in onStopListening.
     */
    public ActiveJob listeningJob;

    @Override // android.service.quicksettings.TileService
    public final void onStartListening() {
        super.onStartListening();
        AppContextHolder context = new AppContextHolder(this);
        ProbeConfig activeConfig = (ProbeConfig) ContextRunner.await(
                CoroutineContextHolder.dispatcher,
                new ConfigLoadBlock(context, null, 5)
        );
        ServiceState pipeState = (ServiceState) AppEvents.pipeState.stateFlow.getValue();
        String errorMessage = (String) AppEvents.message.stateFlow.getValue();
        KernelMode kernelMode = (KernelMode) XrayStatus.state.getValue();
        ServiceState vpnState = (ServiceState) VpnStateHolder.state.stateFlow.getValue();
        boolean connected = pipeState instanceof PipeAvailable;
        // ready is true only for kernel mode STARTING or RUNNING; together with connected it
        // counts as active and selects the vless_direct_active subtitle.
        boolean ready = ConfigUtils.equal(kernelMode, KernelMode.STARTING) || ConfigUtils.equal(kernelMode, KernelMode.RUNNING);
        // Arguments go in by position: a non-null captcha value fills the stopped slot, and the
        // auto-launch flag fills configInvalid, so either of them can change the tile as described
        // in applyTileState.
        applyTileState(!(pipeState instanceof StoppedState), pipeState instanceof PipeActive || (connected && ready) || (vpnState instanceof RunningState), pipeState instanceof ConnectingState, AppEvents.captcha.getValue() != null, activeConfig.isAutoLaunchEnabled(), connected, ready, errorMessage);
        JobRef job = this.listeningJob;
        if (job != null) {
            job.cancel(null);
        }
        // Launched in the service scope with this service passed in, so the job lives until
        // onStopListening, the next onStartListening or onDestroy.
        this.listeningJob = ContextRunner.launch(this.scope, null, null, new ProxyTaskCoroutine(context, this, null, 22), 3);
    }

    @Override // android.service.quicksettings.TileService
    public final void onClick() {
        super.onClick();
        boolean isStopped = AppEvents.pipeState.stateFlow.getValue() instanceof StoppedState;
        AppContextHolder context = new AppContextHolder(this);
        ProbeConfig activeConfig = (ProbeConfig) ContextRunner.await(
                CoroutineContextHolder.dispatcher,
                new ConfigLoadBlock(context, null, 3)
        );
        // The stop path is taken when the pipe is not stopped or the auto-launch flag is true;
        // only a stopped pipe with the flag false starts. For example, stopped with the flag true
        // gives finalIsStopped true.
        boolean finalIsStopped = !isStopped || activeConfig.isAutoLaunchEnabled();
        // The tile is marked active at once on the start path and inactive on the stop path,
        // before any broadcast is sent.
        refreshTile(this, !finalIsStopped);
        if (activeConfig.isAutoLaunchEnabled()) {
            ContextRunner.dispatch(new ProxyTaskCoroutine(context, activeConfig, null, 21));
        }
        if (finalIsStopped) {
            AppEvents.emit(StoppedState.INSTANCE);
        } else {
            Number validationErrorResId = ((ClientConfig) ContextRunner.await(
                    CoroutineContextHolder.dispatcher,
                    new ConfigLoadBlock(context, null, 4)
            )).getValidationErrorResId();
            // A config that reports an error resource turns into an ErrorEvent, the tile is reset
            // to inactive, and the method returns before any broadcast is sent.
            if (validationErrorResId != null) {
                int id = validationErrorResId.intValue();
                String message = getString(id);
                // getClass() throws NullPointerException if getString returned null, so a null
                // message is never emitted.
                message.getClass();
                AppEvents.emit(new ErrorEvent(message));
                refreshTile(this, false);
                return;
            }
            AppEvents.emit(StartingState.INSTANCE);
        }
        // The action carries this package's name, which is the only form ProxyReceiver acts on.
        String packageName = finalIsStopped ? getPackageName() + ".STOP_PROXY" : getPackageName() + ".START_PROXY";
        Intent intent = new Intent(this, ProxyReceiver.class);
        intent.setAction(packageName);
        sendBroadcast(intent);
    }

    @Override // android.service.quicksettings.TileService
    public final void onDestroy() {
        super.onDestroy();
        CoroutineUtils.cancelScope(this.scope, null);
    }

    /**
     * Updates the QS tile state (active/inactive) and, on Android 10+, its subtitle.
     */
    public final void applyTileState(boolean anyRunning, boolean proxyActive, boolean networkLost, boolean stopped, boolean configInvalid, boolean connected, boolean busy, String errorMessage) {
        Tile tile = getQsTile();
        // Without a tile object there is nothing to update, so the call does nothing.
        if (tile == null) {
            return;
        }
        // 1 and 2 are Tile.STATE_INACTIVE and Tile.STATE_ACTIVE, so the tile is inactive only when
        // both anyRunning and configInvalid are false.
        tile.setState(!anyRunning && !configInvalid ? 1 : 2);
        if (Build.VERSION.SDK_INT >= 29) {
            // The first matching case wins: stopped, networkLost, configInvalid while not running,
            // errorMessage, connected, proxyActive, anyRunning, and otherwise an empty subtitle;
            // for example, connected with busy false shows connecting even if proxyActive is true.
            tile.setSubtitle(stopped ? getString(R.string.tile_captcha) :
                    networkLost ? getString(R.string.status_waiting_for_network) :
                    (configInvalid && !anyRunning) ? getString(R.string.settings_auto_launch_title) :
                    (errorMessage != null) ? errorMessage :
                    connected ? (busy ? getString(R.string.vless_direct_active) : getString(R.string.connecting)) :
                    proxyActive ? getString(R.string.tile_active) :
                    anyRunning ? getString(R.string.connecting) : "");
        }
        tile.updateTile();
    }

    /**
     * Updates the tile with only the running flag set.
     */
    public static void refreshTile(ProxyTileService service, boolean anyRunning) {
        // With every other flag false, the tile shows active with the connecting subtitle when
        // anyRunning is true, and inactive with an empty subtitle otherwise.
        service.applyTileState(anyRunning, false, false, false, false, false, false, null);
    }

    /** Asks the system to let the tile read the state again. */
    public static void requestTileUpdate(Context context) {
        TileRefresher.requestRefresh(context);
    }

    @Override // android.service.quicksettings.TileService
    public final void onStopListening() {
        super.onStopListening();
        // Only the listening job is cancelled here; the scope stays usable for the next
        // onStartListening.
        JobRef job = this.listeningJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
