/*
 * Runs one of thirty small coroutine bodies, picked by caseId, in a single class: writing app
 * settings into a preferences scope, downloading an update file, querying a local stats socket,
 * starting and stopping a native process, and setting up or listing cameras. Each body is started
 * by calling apply with a receiver and a completion handle. apply calls create to build a fresh
 * instance carrying the same caseId and captured values, then calls invokeSuspend on it once. The
 * owner and param1 fields hold the data each body reads. No body suspends, so every branch
 * finishes in that single invokeSuspend call.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import androidx.camera.core.CameraIdentifier;

import com.symeno.app.ProxyService;
import com.symeno.app.data.VlessConfig;
import com.symeno.app.data.WgConfig;
import com.symeno.app.data.XrayConfig;
import com.symeno.app.data.XraySettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

/**
 * Each caseId expects owner and param1 to hold specific types, and the casts in create and
 * invokeSuspend fail with ClassCastException if a caller builds an instance with mismatched values
 * for its case.
 */
public final class BranchedCoroutine extends SuspendLambdaBase
    implements BinaryFunction, ContinuationHandle {
  // Selects which of the merged coroutine bodies this instance runs.
  public final int caseId;

  /**
   * The value captured for the body when it was built, such as a config object, a URL string, a
   * process or a state holder, cast to the case's type when used.
   */
  public final Object param1;

  /**
   * Left non-final so that create can put the receiver passed to apply here for the cases whose
   * body works on that receiver rather than on a captured object.
   */
  public Object owner;

  /**
   * Used for cases that capture two values; the arity of 2 passed to the base matches apply taking
   * a receiver and a completion.
   */
  public BranchedCoroutine(
      final Object owner,
      final Object param1,
      final ContinuationHandle $completion,
      final int caseId) {
    super(2, $completion);
    this.caseId = caseId;
    this.param1 = param1;
    this.owner = owner;
  }

  /**
   * Leaves owner null; create fills it with the receiver right after construction for the cases
   * built through this form.
   */
  public BranchedCoroutine(final Object param1,
      final ContinuationHandle $completion, final int caseId) {
    super(2, $completion);
    this.caseId = caseId;
    this.param1 = param1;
  }

  /**
   * p1 is the receiver and p2 the completion; the new instance from create runs the body at once
   * with UnitValue.value as its resume value.
   */
  @Override
  public Object apply(final Object p1, final Object p2) {
    // Most branches drop the body's result and return UnitValue.value, while cases 14, 15, 17, 18,
    // 23, 26 and 27 hand back what invokeSuspend returned, such as a camera setup, a lookup
    // result, a Boolean or a started Process.
    switch (this.caseId) {
      case 0: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 1: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 2: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 3: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 4: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 5: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 6: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 7: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 8: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 9: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (PreferencesScope) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 10: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 11: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 12: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 13: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      // This case returns the camera setup object, or null when setup failed in a handled way.
      case 14: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
      }
      case 15: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
      }
      case 16: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 17: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
      }
      case 18: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ResultState) p1)).invokeSuspend(UnitValue.value);
      }
      case 19: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 20: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 21: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 22: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 23: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
      }
      case 24: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 25: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      case 26: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
      }
      case 27: {
        return
            ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
      }
      // The receiver is passed uncast because create stores it in owner, and the case 28 body
      // appends it to a queue as a plain object.
      case 28: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
      // Any caseId not matched above, in practice 29, takes the default path of both create and
      // invokeSuspend.
      default: {
        ((BranchedCoroutine) this.create((ContinuationHandle) p2, (ScopeHandle) p1)).invokeSuspend(UnitValue.value);
        return UnitValue.value;
      }
    }
  }

  /**
   * Cases that capture two values copy owner and param1 and ignore value. Cases 2 to 9, 17 to 20
   * and 28 copy only param1 and store value, the receiver from apply, into the new instance's
   * owner.
   */
  public ContinuationHandle create(final ContinuationHandle $completion,
      final Object value) {
    switch (this.caseId) {
      case 0: {
        return
            new BranchedCoroutine((ZoomController) this.owner, (XrayConfigState) this.param1, $completion, 0);
      }
      case 1: {
        return
            new BranchedCoroutine((CameraInfoItem) this.owner, (XrayConfigState) this.param1, $completion, 1);
      }
      // For the preference cases, value is the PreferencesScope the body writes into, so it must
      // be stored before invokeSuspend reads owner.
      case 2: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((Set) this.param1, $completion, 2);
        coroutine.owner = value;
        return coroutine;
      }
      case 3: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((FeatureFlags) this.param1, $completion, 3);
        coroutine.owner = value;
        return coroutine;
      }
      case 4: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((VlessConfig) this.param1, $completion, 4);
        coroutine.owner = value;
        return coroutine;
      }
      case 5: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((WgConfig) this.param1, $completion, 5);
        coroutine.owner = value;
        return coroutine;
      }
      case 6: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((XrayConfig) this.param1, $completion, 6);
        coroutine.owner = value;
        return coroutine;
      }
      case 7: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((XraySettings) this.param1, $completion, 7);
        coroutine.owner = value;
        return coroutine;
      }
      case 8: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((ActiveServer) this.param1, $completion, 8);
        coroutine.owner = value;
        return coroutine;
      }
      case 9: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((ProbeConfig) this.param1, $completion, 9);
        coroutine.owner = value;
        return coroutine;
      }
      case 10: {
        return
            new BranchedCoroutine((UpdateManager) this.owner, (String) this.param1, $completion, 10);
      }
      case 11: {
        return
            new BranchedCoroutine((EventSink) this.owner, (ServiceMessage) this.param1, $completion, 11);
      }
      case 12: {
        return
            new BranchedCoroutine((ListenerRegistry) this.owner, (ServiceMessage) this.param1, $completion, 12);
      }
      case 13: {
        return
            new BranchedCoroutine((Disposable) this.owner, (Callback) this.param1, $completion, 13);
      }
      case 14: {
        return
            new BranchedCoroutine((String) this.owner, (CameraSetupScope) this.param1, $completion, 14);
      }
      case 15: {
        return
            new BranchedCoroutine((CameraRepository) this.owner, (String) this.param1, $completion, 15);
      }
      case 16: {
        return
            new BranchedCoroutine((CameraStatus) this.owner, (XrayConfigState) this.param1, $completion, 16);
      }
      case 17: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((SessionHolder) this.param1, $completion, 17);
        coroutine.owner = value;
        return coroutine;
      }
      case 18: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((ResultState) this.param1, $completion, 18);
        coroutine.owner = value;
        return coroutine;
      }
      case 19: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((ScanRequest) this.param1, $completion, 19);
        coroutine.owner = value;
        return coroutine;
      }
      case 20: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((LifecycleBoundScope) this.param1, $completion, 20);
        coroutine.owner = value;
        return coroutine;
      }
      case 21: {
        return
            new BranchedCoroutine((ProxyManager) this.owner, (File) this.param1, $completion, 21);
      }
      case 22: {
        return
            new BranchedCoroutine((ValueHolder) this.owner, (XrayConfigState) this.param1, $completion, 22);
      }
      case 23: {
        return
            new BranchedCoroutine((StatsCollector) this.owner, (List) this.param1, $completion, 23);
      }
      case 24: {
        return
            new BranchedCoroutine((String) this.owner, (MainViewModel) this.param1, $completion, 24);
      }
      case 25: {
        return
            new BranchedCoroutine((CameraListSource) this.owner, (CameraListCallback) this.param1, $completion, 25);
      }
      case 26: {
        return
            new BranchedCoroutine((ArrayList) this.owner, (ProxyService) this.param1, $completion, 26);
      }
      case 27: {
        return
            new BranchedCoroutine((ProxyService) this.owner, (Process) this.param1, $completion, 27);
      }
      case 28: {
        final BranchedCoroutine coroutine = new BranchedCoroutine((UpdateManager) this.param1, $completion, 28);
        coroutine.owner = value;
        return coroutine;
      }
      // Explicitly builds caseId 29, so the copy runs the default branch of invokeSuspend, which
      // checks the state and asks for the camera permission.
      default: {
        return
            new BranchedCoroutine((ViewCallbacks) this.owner, (XrayConfigState) this.param1, $completion, 29);
      }
    }
  }

  /**
   * Each branch checks $result first and then runs its body to completion with no suspension
   * point. Any throwable, checked or not, leaves through rethrowUnchecked unchanged.
   */
  @Override
  public Object invokeSuspend(final Object $result) {
    try {
      switch (this.caseId) {
        // Sets the state to TRUE only when the zoom range reaches below 1.0; for example, a
        // minimum zoom of 0.6 sets it, and a minimum of exactly 1.0 leaves the state as it was.
        case 0: {
          ResultHelper.throwOnFailure($result);
          if (((ZoomController) this.owner).zoomRange.getMinZoom() < 1.0f) {
            ((XrayConfigState) this.param1).setValue(Boolean.TRUE);
          }
          return UnitValue.value;
        }
        // Publishes the owning camera info item itself as the new state value.
        case 1: {
          ResultHelper.throwOnFailure($result);
          ((XrayConfigState) this.param1).setValue((CameraInfoItem) this.owner);
          return UnitValue.value;
        }
        // Stores the whole set under one key, replacing any set saved before.
        case 2: {
          ResultHelper.throwOnFailure($result);
          ((PreferencesScope) this.owner).put(AppContextHolder.excludedAppsKey, (Set) this.param1);
          return UnitValue.value;
        }
        // Each flag goes under its own key, so the four values are written separately into the
        // same preferences scope.
        case 3: {
          ResultHelper.throwOnFailure($result);
          PreferencesScope preference = (PreferencesScope) this.owner;
          preference.put(AppContextHolder.featureFlagOneKey, ((FeatureFlags) this.param1).getFlagOne());
          preference.put(AppContextHolder.featureFlagTwoKey, ((FeatureFlags) this.param1).getFlagTwo());
          preference.put(AppContextHolder.featureFlagThreeKey, ((FeatureFlags) this.param1).getFlagThree());
          preference.put(AppContextHolder.featureFlagFourKey, ((FeatureFlags) this.param1).getFlagFour());
          return UnitValue.value;
        }
        // Writes the five link and routing values from the config, each under a separate key, in
        // the order shown.
        case 4: {
          ResultHelper.throwOnFailure($result);
          PreferencesScope preference = (PreferencesScope) this.owner;
          preference.put(AppContextHolder.vlessLinkKey, ((VlessConfig) this.param1).getVlessLink());
          preference.put(AppContextHolder.vlessLocalAddressKey, ((VlessConfig) this.param1).getVlessUseLocalAddress());
          preference.put(AppContextHolder.dualRouteKey, ((VlessConfig) this.param1).isDualRoute());
          preference.put(AppContextHolder.directAddressKey, ((VlessConfig) this.param1).getDirectAddress());
          preference.put(AppContextHolder.hcIntervalKey, ((VlessConfig) this.param1).getHcInterval());
          return UnitValue.value;
        }
        case 5: {
          ResultHelper.throwOnFailure($result);
          PreferencesScope preference = (PreferencesScope) this.owner;
          preference.put(AppContextHolder.privateKeyKey, ((WgConfig) this.param1).getPrivateKey());
          preference.put(AppContextHolder.addressKey, ((WgConfig) this.param1).getAddress());
          preference.put(AppContextHolder.mtuKey, ((WgConfig) this.param1).getMtu());
          preference.put(AppContextHolder.publicKeyKey, ((WgConfig) this.param1).getPublicKey());
          preference.put(AppContextHolder.endpointKey, ((WgConfig) this.param1).getEndpoint());
          preference.put(AppContextHolder.keepaliveKey, ((WgConfig) this.param1).getPersistentKeepalive());
          return UnitValue.value;
        }
        // The configuration enum is stored by its name(), so renaming an enum constant changes
        // what is saved and what later reads must match.
        case 6: {
          ResultHelper.throwOnFailure($result);
          PreferencesScope preference = (PreferencesScope) this.owner;
          preference.put(AppContextHolder.socksBindAddressKey, ((XrayConfig) this.param1).getSocksBindAddress());
          preference.put(AppContextHolder.httpBindAddressKey, ((XrayConfig) this.param1).getHttpBindAddress());
          preference.put(AppContextHolder.xrayConfigurationKey, ((XrayConfig) this.param1).getXrayConfiguration().name());
          preference.put(AppContextHolder.proxyAuthEnabledKey, ((XrayConfig) this.param1).isProxyAuthEnabled());
          preference.put(AppContextHolder.proxyUserKey, ((XrayConfig) this.param1).getProxyUser());
          preference.put(AppContextHolder.proxyPassKey, ((XrayConfig) this.param1).getProxyPass());
          return UnitValue.value;
        }
        case 7: {
          ResultHelper.throwOnFailure($result);
          PreferencesScope preference = (PreferencesScope) this.owner;
          preference.put(AppContextHolder.xrayEnabledKey,
              ((XraySettings) this.param1).getXrayEnabled());
          preference.put(AppContextHolder.xrayVpnModeKey, ((XraySettings) this.param1).getXrayVpnMode());
          return UnitValue.value;
        }
        // Saves only the enum name of the active server, so reading it back depends on that
        // constant keeping its name.
        case 8: {
          ResultHelper.throwOnFailure($result);
          ((PreferencesScope) this.owner).put(AppContextHolder.activeServerKey,
              ((ActiveServer) this.param1).name());
          return UnitValue.value;
        }
        // Saves host, mode and count as three separate entries, so each can be read back without
        // the others.
        case 9: {
          ResultHelper.throwOnFailure($result);
          PreferencesScope preference = (PreferencesScope) this.owner;
          preference.put(AppContextHolder.probeHostKey, ((ProbeConfig) this.param1).getHost());
          preference.put(AppContextHolder.probeModeKey, ((ProbeConfig) this.param1).getMode());
          preference.put(AppContextHolder.probeCountKey, ((ProbeConfig) this.param1).getCount());
          return UnitValue.value;
        }
        // Streams the file at param1 into the owner's apk file while publishing download progress.
        // Any I/O error closes both streams and propagates out of invokeSuspend.
        case 10: {
          ResultHelper.throwOnFailure($result);
          final String url = (String) this.param1;
          final UpdateManager updateManager = ((UpdateManager) this.owner);
          // When no proxy is returned the connection is opened directly rather than through a
          // SOCKS proxy.
          final Proxy proxy = UpdateManager.createSocksProxy();
          final URLConnection urlConnection;
          if (proxy != null) {
            urlConnection = new URL(url).openConnection(proxy);
          } else {
            urlConnection = new URL(url).openConnection();
          }
          // A URL whose scheme does not give an HttpURLConnection, such as a file URL, fails here
          // with ClassCastException.
          final HttpURLConnection connection = (HttpURLConnection) urlConnection;
          connection.setInstanceFollowRedirects(true);
          connection.connect();
          // getContentLength returns -1 when the server sends no length, which switches off
          // progress reporting below but not the download itself.
          final long contentLength = connection.getContentLength();
          final InputStream input = connection.getInputStream();
          try {
            final FileOutputStream stream = new FileOutputStream(updateManager.getApkFile());
            try {
              final byte[] buffer = new byte[8192];
              long totalBytes = 0L;
              // Starting below any real percentage means the first computed value, even 0, is
              // published.
              int lastProgress = -1;
              while (true) {
                final int bytes = input.read(buffer);
                if (bytes == -1) {
                  break;
                }
                stream.write(buffer, 0, bytes);
                totalBytes += bytes;
                // With an unknown or zero length the loop keeps copying bytes but never publishes
                // progress.
                if (contentLength <= 0L) {
                  continue;
                }
                // The percentage is truncated; for example, 819200 bytes of 1000000 gives 81, and
                // it is only published when it differs from the last value sent, so small reads do
                // not flood the flow.
                final int progress = (int) (totalBytes * 100L / contentLength);
                if (progress == lastProgress) {
                  continue;
                }
                ((MutableStateFlowRef) updateManager.downloadProgress).set(null, progress);
                lastProgress = progress;
              }
            } catch (final Throwable t) {
              CloseHelper.closeFinally(stream, t);
              throw t;
            }
            stream.close();
          } catch (final Throwable t) {
            CloseHelper.closeFinally(input, t);
            throw t;
          }
          input.close();
          return UnitValue.value;
        }
        // Passes only the message payload to the sink, not the message wrapper.
        case 11: {
          ResultHelper.throwOnFailure($result);
          ((EventSink) this.owner).send(((ServiceMessage) this.param1).payload);
          return UnitValue.value;
        }
        // Delivers the payload to each listener in the registry's iteration order; an exception
        // from one listener stops delivery to the rest and propagates.
        case 12: {
          ResultHelper.throwOnFailure($result);
          final Iterator contentIterator = ((ListenerRegistry) this.owner).listeners.iterator();
          while (contentIterator.hasNext()) {
            ((Listener) contentIterator.next()).onEvent(((ServiceMessage) this.param1).payload);
          }
          return UnitValue.value;
        }
        // Both values may be null: disposal and the callback are each skipped when their reference
        // is missing, and the callback always gets a null result.
        case 13: {
          ResultHelper.throwOnFailure($result);
          final Disposable cb = (Disposable) this.owner;
          if (cb != null) {
            cb.dispose();
          }
          final Callback response = (Callback) this.param1;
          if (response != null) {
            response.onResult(null);
          }
          return UnitValue.value;
        }
        // Builds a camera device setup for the camera id in owner from the primary and secondary
        // entries of the current setup result. Handled failures are reported to the error handler
        // and make the body return null.
        case 14: {
          ResultHelper.throwOnFailure($result);
          Object realCameraId = null;
          Log.d("CXCP",
              "Initializing CameraDeviceSetupCompat for " + DebugFormatKt.format(((String) this.owner)));
          try {
            final CameraSetupResult setupResult = (CameraSetupResult) ((CameraSetupScope) this.param1).setupResult.getValue();
            final ArrayList physicalCameraIds = new ArrayList();
            final CameraIdEntry primary = setupResult.primary;
            // A missing primary entry is skipped, so the setup may be built with only the
            // secondary id or with an empty list.
            if (primary != null) {
              physicalCameraIds.add(new CameraIdHolder(primary.id, ((String) this.owner)));
            }
            final CameraIdEntry secondary = setupResult.secondary;
            if (secondary != null) {
              // An UnsupportedOperationException for the secondary id is ignored, so setup
              // continues with whatever ids were already collected.
              try {
                physicalCameraIds.add(new CameraIdHolder(secondary.id, ((String) this.owner)));
              } catch (final UnsupportedOperationException ex) {
              }
            }
            realCameraId = new CameraDeviceSetup(physicalCameraIds);
          } catch (final Exception e) {
            final CameraErrorHandler errorHandler = ((CameraSetupScope) this.param1).errorHandler;
            if (e instanceof CameraAccessException) {
              Log.w("CXCP",
                  "Failed to execute call: Camera encountered an error: " + e.getMessage());
              final int reason = ((CameraAccessException) e).getReason();
              // The reason codes are the standard CameraAccessException constants, and each is
              // mapped to the state number the error handler expects; 2 is the starting value.
              int cameraState = 2;
              switch (reason) {
                case 1: {
                  cameraState = 3;
                  break;
                }
                case 2: {
                  cameraState = 6;
                  break;
                }
                case 3: {
                  cameraState = 0;
                  break;
                }
                case 4: {
                  cameraState = 1;
                  break;
                }
                // Reason 5 keeps the starting state of 2.
                case 5: {
                  break;
                }
                // A reason outside 1 to 5 is logged and reported with state 11.
                default: {
                  Log.w("CXCP", "Unexpected CameraAccessException: " + e);
                  cameraState = 11;
                  break;
                }
              }
              errorHandler.handle(cameraState, (String) this.owner, true);
            } else if (e instanceof IllegalArgumentException || e instanceof SecurityException || e instanceof UnsupportedOperationException || e instanceof NullPointerException) {
              Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e.getMessage());
              errorHandler.handle(9, (String) this.owner, false);
            } else {
              // Any exception not matched so far and not an IllegalStateException propagates to
              // the caller.
              if (!(e instanceof IllegalStateException)) {
                throw e;
              }
              Log.d("CXCP", "Failed to execute call: Camera may be closed");
            }
          }
          // Null whenever the catch block ran, since realCameraId is only set after all ids were
          // added.
          return realCameraId;
        }
        // Returns whatever the repository's find gives for the id, which apply passes back to its
        // caller.
        case 15: {
          ResultHelper.throwOnFailure($result);
          return ((CameraRepository) this.owner).find((String) this.param1);
        }
        // A named status publishes its name and an idle or error status clears the state to an
        // empty string; any other status leaves the state unchanged.
        case 16: {
          ResultHelper.throwOnFailure($result);
          final Object state = this.owner;
          if (state instanceof CameraStatusName) {
            ((XrayConfigState) this.param1).setValue(((CameraStatusName) state).name);
          } else {
            if (state instanceof CameraStatusIdle || state instanceof CameraStatusError) {
              ((XrayConfigState) this.param1).setValue("");
            }
          }
          return UnitValue.value;
        }
        // Takes the previous job out of the holder's slot and launches a new coroutine in the
        // receiver scope that is given that old job and the holder. It then tries to store the new
        // job in the now empty slot.
        case 17: {
          ResultHelper.throwOnFailure($result);
          // getAndSet(null) empties the slot, so the old job is handed to the new coroutine and
          // not kept in the holder.
          final JobHandle old = ((JobHandle) ((SessionHolder) this.param1).job.getAndSet(null));
          final Job job = CoroutineLauncher.launch(((ScopeHandle) this.owner), null,
              null, new MultiCaseLambda(old, (SessionHolder) this.param1, null, 18), 3);
          Object j = null;
          // Retry while the slot is still empty; give up once another job took it.
          do {
            j = ((SessionHolder) this.param1).job.compareAndSet(null, job);
          } while (!((Boolean) j) && ((SessionHolder) this.param1).job.get() == null);
          // True when the new job was stored; false when another job filled the slot first, in
          // which case the launched job is not stored in the holder.
          return ((Boolean) j);
        }
        // The cast of param1 to SuccessState is only reached when owner is a SuccessState, because
        // of the short-circuit. For example, ratios 0.4 against 0.5 give true, 0.6 against 0.5
        // give false, and a non-success owner gives false.
        case 18: {
          ResultHelper.throwOnFailure($result);
          ResultState state = ((ResultState) this.owner);
          if (state instanceof SuccessState && ((SuccessState) state).ratio <= ((SuccessState) ((ResultState) this.param1)).ratio) {
            return true;
          }
          return false;
        }
        // Starts three scan tasks for the same request, with variants 0, 1 and 2, in the receiver
        // scope and returns without waiting for any of them.
        case 19: {
          ResultHelper.throwOnFailure($result);
          CoroutineLauncher.launch(((ScopeHandle) this.owner), null, null,
              new ScanTask((ScanRequest) this.param1, null, 0), 3);
          CoroutineLauncher.launch(((ScopeHandle) this.owner), null, null,
              new ScanTask((ScanRequest) this.param1, null, 1), 3);
          CoroutineLauncher.launch(((ScopeHandle) this.owner), null, null,
              new ScanTask((ScanRequest) this.param1, null, 2), 3);
          return UnitValue.value;
        }
        // The scope is only registered as an observer when the lifecycle state is at or past
        // INITIALIZED in the enum's order; otherwise the receiver's coroutine context is closed
        // with no cause.
        case 20: {
          ResultHelper.throwOnFailure($result);
          final LifecycleStateRegistry registry = ((LifecycleBoundScope) this.param1).registry;
          if (registry.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
            registry.addObserver((LifecycleBoundScope) this.param1);
          } else {
            LifecycleCloseKt.close(((ScopeHandle) this.owner).getCoroutineContext(), (Throwable) null);
          }
          return UnitValue.value;
        }
        // Marks the proxy as running and records the file's modification time; File.lastModified
        // gives 0 when the file does not exist.
        case 21: {
          ResultHelper.throwOnFailure($result);
          ((ProxyManager) this.owner).runningState.set(null, (Object) true);
          ((ProxyManager) this.owner).lastModifiedState.set(null, (Object) ((File) this.param1).lastModified());
          return UnitValue.value;
        }
        // Unboxes the holder's value, so a null value throws NullPointerException; only a true
        // value resets the state to FALSE.
        case 22: {
          ResultHelper.throwOnFailure($result);
          if ((Boolean) ((ValueHolder) this.owner).getValue()) {
            ((XrayConfigState) this.param1).setValue(Boolean.FALSE);
          }
          return UnitValue.value;
        }
        // Feeds every sample value into a builder and reports whether the upper end of the
        // resulting range is above 30.
        case 23: {
          ResultHelper.throwOnFailure($result);
          final StatsBuilder builder = new StatsBuilder();
          final Iterator contentIterator2 = ((List) this.param1).iterator();
          while (contentIterator2.hasNext()) {
            builder.add(((StatsSample) contentIterator2.next()).value);
          }
          // intValue truncates, so an upper bound of 30.9 becomes 30 and gives false, while 31
          // gives true.
          if (((Number) builder.build().bounds.getRange().getUpper()).intValue() > 30) {
            return true;
          }
          return false;
        }
        // Asks the local stats socket named in owner for counters, computes receive and send
        // speeds since the previous sample, and stores a traffic snapshot on the view model. Any
        // exception is swallowed after closing the socket, leaving the old snapshot in place.
        case 24: {
          ResultHelper.throwOnFailure($result);
          final LocalSocket client = new LocalSocket();
          try {
            // The socket name is looked up in Linux's abstract namespace, not as a filesystem
            // path.
            client.connect(new LocalSocketAddress(((String) this.owner),
                LocalSocketAddress.Namespace.ABSTRACT));
            final OutputStream out = client.getOutputStream();
            final Charset utf8 = TextCharsets.utf8;
            // The request is one line ending in a newline, and exactly one line is read back as
            // the reply.
            final byte[] bytes = "stats\n".getBytes(utf8);
            out.write(bytes);
            final InputStream inputStream = client.getInputStream();
            final InputStreamReader isr = new InputStreamReader(inputStream, utf8);
            final BufferedReader reader = new BufferedReader(isr, 8192);
            final String line = reader.readLine();
            String expression = "";
            if (line != null) {
              expression = line;
            }
            // The socket is closed before parsing, so a slow or failing parse does not keep the
            // connection open.
            client.close();
            // A missing or blank reply returns without touching the stored counters or the
            // snapshot.
            if (!StringHelpers.isBlank(expression)) {
              final JsonElementNode element = JsonParserKt.parse(expression);
              // A reply that is valid JSON but not an object throws here, which the catch below
              // turns into a silent return.
              if (!(element instanceof JsonObjectNode)) {
                throw new IllegalStateException("Not a JSON Object: " + element);
              }
              final JsonFieldMap obj = ((JsonObjectNode) element).fields;
              // Missing counter fields count as 0.
              final JsonElementNode rxNode = (JsonElementNode) obj.get("rx_bytes");
              long rx = 0L;
              if (rxNode != null) {
                rx = rxNode.asLong();
              }
              final JsonElementNode txNode = (JsonElementNode) obj.get("tx_bytes");
              long tx = 0L;
              if (txNode != null) {
                tx = txNode.asLong();
              }
              final long now = System.currentTimeMillis();
              long rxSp = 0L;
              long txSp = 0L;
              // Speeds stay 0 when the stored time is 0 or not earlier than now, so the first
              // sample only records a baseline.
              if (1L <= ((MainViewModel) this.param1).lastUpdateCheckMillis && ((MainViewModel) this.param1).lastUpdateCheckMillis < now) {
                // Elapsed seconds as a double; for example, counters going from 1000000 to 1500000
                // over 2000 ms give dt 2.0 and a speed of 250000 bytes per second.
                final double dt = (now - ((MainViewModel) this.param1).lastUpdateCheckMillis) / 1000.0;
                if (dt > 0.0) {
                  long rxDiff = rx - ((MainViewModel) this.param1).lastRefreshMillis;
                  // A counter lower than the stored one, as after a restart of the other side,
                  // yields a speed of 0 rather than a negative value.
                  if (rxDiff < 0L) {
                    rxDiff = 0L;
                  }
                  rxSp = (long) (rxDiff / dt);
                  long txDiff = tx - ((MainViewModel) this.param1).lastConnectMillis;
                  if (txDiff < 0L) {
                    txDiff = 0L;
                  }
                  txSp = (long) (txDiff / dt);
                }
              }
              ((MainViewModel) this.param1).lastRefreshMillis = rx;
              ((MainViewModel) this.param1).lastConnectMillis = tx;
              ((MainViewModel) this.param1).lastUpdateCheckMillis = now;
              ((MainViewModel) this.param1).trafficState.set(null, (Object) (new TrafficSnapshot(rx, tx, rxSp, txSp)));
              // The counters and time are stored before publishing, so the next call measures from
              // this sample.
              return UnitValue.value;
            }
          } catch (Exception exception) {
            // Closing again here covers failures before the earlier close; errors from this close
            // are ignored.
            try {
              client.close();
            } catch (Exception ignored) {}
          }
          return UnitValue.value;
        }
        // Reads the camera ids from the camera manager, converts each to an identifier, and
        // reports the list both to the source and to the callback. Any failure is reported to both
        // instead.
        case 25: {
          ResultHelper.throwOnFailure($result);
          try {
            final String[] systemIds = ((CameraListSource) this.owner).cameraManager.getCameraIdList();
            final ArrayList camsBuffer = new ArrayList();
            for (final String p : systemIds) {
              CameraIdentifier result = null;
              // An id that cannot be turned into an identifier is logged and skipped, so one bad
              // id does not fail the whole refresh.
              try {
                result = CameraIdentifierFactory.createIdentifier(p, null, null);
              } catch (final IllegalArgumentException e2) {
                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + p,
                    e2);
              }
              if (result != null) {
                camsBuffer.add(result);
              }
            }
            Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + camsBuffer);
            ((CameraListSource) this.owner).update(camsBuffer, null);
            ((CameraListCallback) this.param1).onSuccess(camsBuffer);
          } catch (final Exception error) {
            // This path is also taken when update or onSuccess throws after a successful read, so
            // the callback can get onError after onSuccess.
            Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", error);
            ((CameraListSource) this.owner).update(null, error);
            ((CameraListCallback) this.param1).onError(error);
          }
          return UnitValue.value;
        }
        // Starts the command list in owner as a child process with stderr merged into stdout. The
        // app's native library directory is set as the library path and added to PATH.
        case 26: {
          ResultHelper.throwOnFailure($result);
          final ArrayList<String> cmd = (ArrayList<String>) this.owner;
          final ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
          final Map<String, String> newEnv = pb.environment();
          final String nativeLibDir = ((ProxyService) this.param1).getApplicationInfo().nativeLibraryDir;
          // Overwrites any inherited LD_LIBRARY_PATH rather than appending to it.
          newEnv.put("LD_LIBRARY_PATH", nativeLibDir);
          String currPath = newEnv.get("PATH");
          if (currPath == null) {
            currPath = "";
          }
          // PATH is only changed when it does not already contain the directory; for example,
          // "/system/bin" becomes the directory, a colon, then "/system/bin", and a missing PATH
          // becomes the directory followed by a colon.
          if (!StringHelpers.contains(currPath, nativeLibDir, false)) {
            newEnv.put("PATH", nativeLibDir + ":" + currPath);
          }
          // The started Process is returned through apply; a start failure such as a missing
          // binary propagates as an IOException.
          return pb.start();
        }
        // Stops the process in param1, first with a signal to the pid read by reflection, or with
        // destroy() when that reflection or the signal call fails.
        case 27: {
          ResultHelper.throwOnFailure($result);
          final Process process = (Process) this.param1;
          // Ask the process to terminate with SIGTERM first, falling back to destroy().
          try {
            final Field pidField = process.getClass().getDeclaredField("pid");
            pidField.setAccessible(true);
            android.os.Process.sendSignal(pidField.getInt(process), 15);
          } catch (final Exception e) {
            process.destroy();
          }

          // Gives the process five seconds to exit before forcing it down.
          try {
            if (!process.waitFor(5L, TimeUnit.SECONDS)) {
              process.destroyForcibly();
            }
          } catch (final Exception e) {
            // If the wait is interrupted the process is forced down at once and that call's return
            // value becomes the body's result instead of the unit value.
            return process.destroyForcibly();
          }
          return UnitValue.value;
        }
        // Builds a queue with the receiver first, then drains the prune source until its end
        // marker, releasing each item before appending it. The filled queue is then handed to the
        // listener held in the manager.
        case 28: {
          ResultHelper.throwOnFailure($result);
          final ProcessingQueue queue = (ProcessingQueue) ((UpdateManager) this.param1).apkDownloadUrl;
          // The receiver is added before any pruned item, so it is always at the head of the
          // queue.
          queue.addLast(this.owner);
          PruneSource ps = (PruneSource) ((UpdateManager) this.param1).uptimeMillis;
          Object next = ps.next();
          // The end marker itself is neither released nor added.
          while (!(next instanceof PruneEnd)) {
            PruneHelper.release(next);
            queue.addLast(next);
            next = ps.next();
          }
          Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue);
          final ActionFunction listener = (ActionFunction) ((UpdateManager) this.param1).context;
          listener.invoke(queue);
          return UnitValue.value;
        }
        // Unboxes the state as a Boolean, so a null value throws NullPointerException; the camera
        // permission is only requested when the value is false.
        default: {
          ResultHelper.throwOnFailure($result);
          if (!(Boolean) ((XrayConfigState) this.param1).getValue()) {
            ((ViewCallbacks) this.owner).requestPermission("android.permission.CAMERA");
          }
          return UnitValue.value;
        }
      }
    } catch (final Throwable t9) {
      // The throw keyword lets the compiler treat the branch as ending, because rethrowUnchecked
      // never returns normally.
      throw rethrowUnchecked(t9);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is, including
    // checked exceptions that invokeSuspend does not declare.
    throw (T) thrown;
  }
}
