/*
 * A capture setting that exposes a camera's fps range and writes a fixed frame rate into capture
 * request options. applyFixedFps checks the value against the range and stores it under the key
 * from ScaleHelper.captureKey(). On API 34 and above it also adds a settings override when the
 * device metadata supports it. applyTo resets that key and, on API 34 and above,
 * CONTROL_SETTINGS_OVERRIDE as well, undoing what applyFixedFps wrote.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FrameRateSetting implements CaptureSetting {
    public final CameraProperties characteristics;
    public final Range fpsRange;

    public FrameRateSetting(CameraProperties characteristics, Range fpsRange) {
        this.characteristics = characteristics;
        this.fpsRange = fpsRange;
    }

    @Override
    public FlowSource applyTo(RequestOptions builder) {
        // getClass() serves as a null check and throws NullPointerException when builder is null.
        builder.getClass();
        ArrayList keys = CollectionUtils.arrayListOf(new CaptureRequest.Key[]{ScaleHelper.captureKey()});
        if (Build.VERSION.SDK_INT >= 34) {
            // CONTROL_SETTINGS_OVERRIDE exists only from API 34, hence the version guard.
            CaptureRequest.Key<Integer> requestKey = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            keys.add(requestKey);
        }
        return builder.resetKeys(keys);
    }

    @Override
    public float getMaxFps() {
        // Range bounds are typed as Comparable, and the cast assumes a numeric range. For example,
        // Range(15, 30) gives 30.0f.
        Comparable upper = this.fpsRange.getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    @Override
    public float getMinFps() {
        Comparable lower = this.fpsRange.getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }

    @Override
    public FlowSource applyFixedFps(float fps, RequestOptions builder) {
        builder.getClass();
        // Both bounds are inclusive. With range 15 to 30, a value of 30 is accepted while 30.5 or
        // 14.9 fails the requirement.
        if (fps <= getMaxFps() && getMinFps() <= fps) {
            ResultPair[] pairs = new ResultPair[]{new ResultPair(ScaleHelper.captureKey(), Float.valueOf(fps))};
            // The map is sized for a single entry before the pair is copied in.
            LinkedHashMap properties = new LinkedHashMap<>(ComparisonHelper.mapCapacity(1));
            ComparisonHelper.putAll(properties, pairs);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                DeviceMetadata.COMPANION.getClass();
                DeviceMetadata info = this.characteristics.metadata;
                info.getClass();
                if (sdk >= 34 && SettingsOverrideCompat.isSupported(info)) {
                    // The override is added only when the device metadata reports support for it.
                    SettingsOverrideCompat.putOverride(properties);
                }
            }
            return builder.setOptions(properties, OptionMode.DEFAULT);
        }
        // An out-of-range fps fails the requirement. The null return is reached only if that call
        // returns normally.
        CoroutineErrors.failRequirement("Failed requirement.");
        return null;
    }
}
