/*
 * Thin static wrappers that forward to TextView methods for uniform or preset auto-sizing, step
 * granularity and font variation settings. These TextView methods need API level 26 or higher.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * minSize, maxSize and stepGranularity are read in the given unit; the platform throws
     * IllegalArgumentException for values it rejects.
     */
    public static void setAutoSizeTextTypeUniform(TextView textView, int minSize, int maxSize, int stepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static boolean setFontVariation(TextView textView, String fontVariationSettings) {
        // Returns the platform's result, which is false when the settings string is not accepted.
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
