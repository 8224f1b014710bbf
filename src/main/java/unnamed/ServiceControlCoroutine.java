/*
 * Bundles ten coroutine bodies that act on a ProxyService, and label chooses the body. apply
 * builds a fresh copy through create and runs invokeSuspend on it once. Each body first passes the
 * incoming value to ResultHelper.throwIfFailure, then does its work without suspending. The bodies
 * probe network quality, stop or clean up the service, stop XrayService, or start it in the
 * foreground when the kernel mode and service state call for it.
 */
package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.symeno.app.NetworkProbe;
import com.symeno.app.ProxyService;
import com.symeno.app.XrayService;

import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceControlCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final int label;
    /**
     * The service that every body acts on; create copies it into each new instance.
     */
    public final ProxyService service;

    public ServiceControlCoroutine(ProxyService service, Continuation continuation, int switchCase) {
        super(2, continuation);
        this.label = switchCase;
        this.service = service;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int labels = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Only labels 0 and 1 return the body's result, a NetworkQuality or the stopService
        // result; all other labels discard it and return unit.
        switch (labels) {
            case 0:
                return ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            case 3:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            case 4:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            case 5:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            case 6:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            case 7:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            case 8:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
            default:
                ((ServiceControlCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(unit);
                break;
        }

        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int labels = this.label;
        ProxyService service = this.service;
        switch (labels) {
            // The label is kept on copy, so the new continuation runs the same body; any label
            // above 8 becomes 9.
            case 0: return new ServiceControlCoroutine(service, continuation, 0);
            case 1: return new ServiceControlCoroutine(service, continuation, 1);
            case 2: return new ServiceControlCoroutine(service, continuation, 2);
            case 3: return new ServiceControlCoroutine(service, continuation, 3);
            case 4: return new ServiceControlCoroutine(service, continuation, 4);
            case 5: return new ServiceControlCoroutine(service, continuation, 5);
            case 6: return new ServiceControlCoroutine(service, continuation, 6);
            case 7: return new ServiceControlCoroutine(service, continuation, 7);
            case 8: return new ServiceControlCoroutine(service, continuation, 8);
            default: return new ServiceControlCoroutine(service, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int labels = this.label;
        UnitValue valueUnit = UnitValue.INSTANCE;
        ProxyService proxyService = this.service;
        switch (labels) {
            case 0: {
                ResultHelper.throwIfFailure(value);

                // The system connectivity service is looked up by its name string and cast to
                // ConnectivityManager.
                Object object = proxyService.getSystemService("connectivity");
                
                ConnectivityManager connectivityManager = (ConnectivityManager) object;
                Network activeNetwork = connectivityManager.getActiveNetwork();
                // No active network, or no capabilities for it, returns OFFLINE without probing.
                if (activeNetwork == null)
                    return NetworkQuality.OFFLINE;

                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (capabilities == null)
                    return NetworkQuality.OFFLINE;

                // a low-bandwidth cellular link is reported as slow without probing
                if (capabilities.hasTransport(0)) {
                    int bandwidth = capabilities.getLinkDownstreamBandwidthKbps();
                    // A reported 0 does not count as slow, so only 1 to 150 kbps returns SLOW at
                    // this point.
                    if (1 <= bandwidth && bandwidth < 151) {
                        return NetworkQuality.SLOW;
                    }
                }

                // The probe times a TCP connect to NetworkProbe.HOST on port 80 with a 1500 ms
                // timeout. For example, a connect taking 300 ms gives FAST, one taking 1200 ms
                // gives SLOW, and a timeout or any other exception gives OFFLINE.
                try {
                    long start = System.currentTimeMillis();
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(NetworkProbe.HOST, 80), 1500);
                    } catch (Throwable t) {
                        // On failure the socket is closed with the error attached and the error is
                        // rethrown, so the outer catch still maps it to OFFLINE.
                        ResourceUtils.closeFinally(socket, t);
                        throw t;
                    }
                    socket.close();
                    if (System.currentTimeMillis() - start <= 800L) {
                        return NetworkQuality.FAST;
                    }
                } catch (Exception ignored) {
                    return NetworkQuality.OFFLINE;
                }
                return NetworkQuality.SLOW;
            }
            case 1: {
                ResultHelper.throwIfFailure(value);

                // Returns the platform's stopService result, boxed, instead of unit.
                return proxyService.stopService(new Intent(proxyService, XrayService.class));
            }
            case 2: {
                ResultHelper.throwIfFailure(value);

                // The service is cleaned up before stopSelf is called.
                ServiceCleaner.clean(proxyService);
                proxyService.stopSelf();
                return valueUnit;
            }
            case 3: {
                ResultHelper.throwIfFailure(value);
                proxyService.stopSelf();
                return valueUnit;
            }
            case 4: {
                ResultHelper.throwIfFailure(value);
                proxyService.stopSelf();
                return valueUnit;
            }
            case 5: {
                ResultHelper.throwIfFailure(value);
                // Cleans up without stopping the service.
                ServiceCleaner.clean(proxyService);
                return valueUnit;
            }
            case 6: {
                ResultHelper.throwIfFailure(value);
                proxyService.stopSelf();
                return valueUnit;
            }
            case 7: {
                ResultHelper.throwIfFailure(value);
                proxyService.stopSelf();
                return valueUnit;
            }
            case 8: {
                ResultHelper.throwIfFailure(value);
                KernelMode mode = (KernelMode) KernelModeHolder.INSTANCE.state.getValue();
                ServiceState state = (ServiceState) AppEvents.INSTANCE.state.getValue();
                
                // XrayService is started in the foreground only when the mode is XRAY and the app
                // state is neither a StoppedState nor an ErrorEvent; otherwise nothing happens.
                if (ConfigUtils.areEqual(mode, KernelMode.XRAY) && !(state instanceof StoppedState) && !(state instanceof ErrorEvent)) {
                    Intent intent = new Intent(proxyService, XrayService.class);
                    proxyService.startForegroundService(intent);
                }

                return valueUnit;
            }
            default: {
                ResultHelper.throwIfFailure(value);
                // The default body stops XrayService as label 1 does, but returns unit.
                proxyService.stopService(new Intent(proxyService, XrayService.class));
                return valueUnit;
            }
        }
    }
}
