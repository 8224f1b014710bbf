/*
 * Works out a landscape screen size in pixels and caches it after the first call. getSize computes
 * it under a shared lock through computeSize. computeSize asks getDisplay for a display, replaces
 * very small sizes with a per-model quirk size or VGA, makes width the longer side, caps the area
 * at 1920x1080, and may swap in a larger size reported by ExtraCroppingQuirk. getDisplay caches
 * the display list under the same lock. The constructor registers a display listener on the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class ScreenSizeProvider {
    public static final TaggedValue cache = new TaggedValue(12);
    public final QuirkLookup quirks;
    public final MultiHolder smallDisplayQuirk;

    public final DisplayManager displayManager;
    public final Object lock;

    /**
     * Both caches are volatile and start as null. getDisplay and getSize fill them on first use
     * while holding lock.
     */
    public volatile Display[] displays;
    public volatile Size cachedSize;
    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
    public static final Size QVGA_SIZE = new Size(320, 240);
    public static final Size VGA_SIZE = new Size(640, 480);
    public static volatile ScreenSizeProvider instance;

    public final Size getSize() {
        synchronized (this.lock) {
            if (this.cachedSize == null) {
                // computeSize reaches getDisplay, which synchronizes on the same lock again. Java
                // monitors are reentrant, so this does not block.
                this.cachedSize = computeSize();
                return this.cachedSize;
            } else {
                return this.cachedSize;
            }
        }
    }

    public final Size computeSize() {
        Point point = new Point();
        // Passing false picks the display with the largest area, whether or not it is on.
        getDisplay(/* tryLargestEnabled= */ false).getRealSize(point);
        Size displaySize = new Size(point.x, point.y);
        // A real size under 320x240, that is under 76800 pixels, is not used. If the small-display
        // quirk is present, its table is looked up by the upper-cased device model, and VGA is the
        // fallback.
        if (SizeUtils.area(displaySize) < SizeUtils.area(QVGA_SIZE)) {
            Size quirkSize;
            if ((SmallDisplaySizeQuirk) this.smallDisplayQuirk.value != null) {
                Map sizeMap = SmallDisplaySizeQuirk.a;
                String model = Build.MODEL;
                String upperModel = model.toUpperCase(Locale.ROOT);
                quirkSize = (Size) sizeMap.get(upperModel);
            } else {
                quirkSize = null;
            }
            displaySize = quirkSize == null ? VGA_SIZE : quirkSize;
        }

        Size size = displaySize;
        // Portrait sizes are turned to landscape, so 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }

        // The cap replaces the size outright instead of scaling it. For example, 2400x1080 has
        // 2592000 pixels, more than 2073600, so it becomes 1920x1080.
        if (SizeUtils.area(FULL_HD_SIZE) < SizeUtils.area(size)) {
            size = FULL_HD_SIZE;
        }

        if (this.quirks.quirk != null) {
            Size verifiedSize = ExtraCroppingQuirk.b(StreamConfigType.PRIV);
            // A size from ExtraCroppingQuirk for the PRIV stream type is used only when its area
            // is strictly larger.
            if (verifiedSize != null && verifiedSize.getWidth() * verifiedSize.getHeight() > size.getWidth() * size.getHeight()) {
                return verifiedSize;
            }
        }
        return size;
    }

    public final Display getDisplay(boolean tryLargestEnabled) {
        Display[] displays;
        synchronized (this.lock) {
            displays = this.displays;
            if (displays == null) {
                displays = this.displayManager.getDisplays();
                this.displays = displays;
            }
        }

        if (displays.length == 1) {
            return displays[0];
        }
        int largestArea = -1;
        int largestEnabledArea = -1;
        Display largestDisplay = null;
        Display largestEnabledDisplay = null;

        for (int index = 0; index < displays.length; ++index) {
            Display display = displays[index];
            Point displayPoint = new Point();
            display.getRealSize(displayPoint);
            int area = displayPoint.x * displayPoint.y;
            if (area > largestArea) {
                largestDisplay = display;
                largestArea = area;
            }

            // State 1 is Display.STATE_OFF. The second tally therefore counts only displays that
            // are not off, while the first tally counts every display.
            if (display.getState() != 1) {
                int enabledArea = displayPoint.x * displayPoint.y;
                if (enabledArea > largestEnabledArea) {
                    largestEnabledDisplay = display;
                    largestEnabledArea = enabledArea;
                }
            }
        }

        Display display = largestDisplay;
        if (tryLargestEnabled && largestEnabledDisplay != null) {
            display = largestEnabledDisplay;
        }

        // An empty display array leaves display null, so the method ends here with an
        // IllegalStateException that lists the array.
        if (display == null) {
            String displayList = Arrays.toString(displays);
            String msg = "No displays found from " + displayList + '!';
            throw new IllegalStateException(msg.toString());
        }
        return display;
    }

    public ScreenSizeProvider(Context context) {
        this.quirks = new QuirkLookup(0);
        this.smallDisplayQuirk = new MultiHolder(19);
        this.lock = new Object();
        DisplayCallbacks callback = new DisplayCallbacks(0, this);
        Object service = context.getSystemService("display");
        DisplayManager displayManager = (DisplayManager) service;
        displayManager.registerDisplayListener(callback, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }
}
