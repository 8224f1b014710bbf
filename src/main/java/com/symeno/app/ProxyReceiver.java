/*
 * Handles four broadcast actions, each formed from the receiving context's package name plus a
 * suffix. START_PROXY loads a ClientConfig and waits for the result before starting ProxyService
 * with it. STOP_PROXY emits the stopped state, cleans up and stops the service. START_VPN and
 * STOP_VPN hand a ConfigLoadBlock to ContextRunner.dispatch without waiting for it.
 */
package com.symeno.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.symeno.app.data.ClientConfig;

import unnamed.StoppedState;
import unnamed.AppContextHolder;
import unnamed.ConfigLoadBlock;
import unnamed.AppEvents;
import unnamed.ContextRunner;
import unnamed.CoroutineContextHolder;
import unnamed.ServiceCleaner;
import unnamed.ConfigUtils;

/**
 * Reacts only to actions prefixed with the app's package name, e.g.
 * "com.symeno.app.START_PROXY". Any other action is ignored.
 */
public final class ProxyReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String pkg = context.getPackageName();
        String action = intent.getAction();
        if (ConfigUtils.equal(action, pkg + ".START_PROXY")) {
            AppContextHolder holder = new AppContextHolder(context);
            // await returns the loaded config inside onReceive, so ProxyService.start always
            // receives the result of this load rather than a pending one.
            ClientConfig config = (ClientConfig) ContextRunner.await(CoroutineContextHolder.dispatcher, new ConfigLoadBlock(holder, null, 2));
            ProxyService.start(context, config);
            return;
        }
        if (ConfigUtils.equal(action, pkg + ".STOP_PROXY")) {
            // The stopped state is emitted before cleanup and the service stop, so listeners see
            // it before the service goes away.
            AppEvents.emit(StoppedState.INSTANCE);
            ServiceCleaner.clean(context);
            ProxyService.stop(context, true);
            return;
        }
        if (ConfigUtils.equal(action, pkg + ".START_VPN")) {
            AppContextHolder holder = new AppContextHolder(context);
            // START_VPN and STOP_VPN differ only in the block's mode (0 or 1), and the receiver
            // returns without waiting for either one.
            ContextRunner.dispatch(new ConfigLoadBlock(holder, null, 0));
        } else if (ConfigUtils.equal(action, pkg + ".STOP_VPN")) {
            AppContextHolder holder = new AppContextHolder(context);
            ContextRunner.dispatch(new ConfigLoadBlock(holder, null, 1));
        }
    }
}
