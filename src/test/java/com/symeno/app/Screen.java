package com.symeno.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;

/** Reads an activity's Compose screen the way a user sees it: its texts and icon labels, a click on one, a drag, a PNG of the window. */
public final class Screen {
    public final Activity activity;

    public Screen(Activity activity) {
        this.activity = activity;
    }

    /** Lets frames, recompositions and main-thread work run for a while of the looper's clock. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Compose's main-thread dispatcher lives for the whole run: a frame that an earlier test class
     * left queued is dropped by the looper reset while the dispatcher still counts it as scheduled,
     * and then no click recomposes. This clears those two marks.
     */
    public static void unstickDispatcher() {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            for (String name : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                java.lang.reflect.Field field = AndroidUiDispatcher.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The window on top of the activity: the last shown window whose Compose content is the activity's (a dialog, the sheet, a popup menu). */
    private View window() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            ViewRootForTest owner = find(windows.get(i));
            if (windows.get(i).isShown() && owner != null) {
                Context context = owner.getView().getContext();
                while (context != activity && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context == activity) {
                    return windows.get(i);
                }
            }
        }
        return activity.getWindow().getDecorView();
    }

    private SemanticsNode root() {
        return owner().getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private ViewRootForTest owner() {
        ViewRootForTest owner = find(window());
        if (owner == null) {
            throw new AssertionError("no Compose content in " + activity);
        }
        // Lays out what changed since the last frame, as a device does before it draws (lazy lists place their rows only then).
        owner.measureAndLayoutForTest();
        return owner;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text and icon label (content description) on screen, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        walk(root(), out, null);
        return out;
    }

    /** Clicks the nearest clickable node that holds (or is an ancestor of) the given text or icon description. */
    public void click(String text) {
        ((kotlin.jvm.functions.Function0<?>) find(text, SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    /** Clicks the first enabled clickable node after the given text or icon description in tree order (a control with no text of its own). */
    public void clickAfter(String text) {
        List<SemanticsNode> nodes = nodes(root(), new ArrayList<>());
        for (int i = indexOf(nodes, text) + 1; i < nodes.size(); i++) {
            SemanticsConfiguration config = nodes.get(i).getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && !config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                ((kotlin.jvm.functions.Function0<?>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing to click after \"" + text + "\" in " + texts());
    }

    /**
     * Drags the node that shows one text past the one that shows another, as a finger does: a long
     * press (its timeout runs in real time), then moves a frame apart, then the release.
     */
    public void drag(String from, String to) throws InterruptedException {
        ViewRootForTest owner = owner();
        List<SemanticsNode> nodes = nodes(owner.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
        Rect start = nodes.get(indexOf(nodes, from)).getBoundsInRoot();
        Rect end = nodes.get(indexOf(nodes, to)).getBoundsInRoot();
        float x = (start.getLeft() + start.getRight()) / 2;
        float fromY = (start.getTop() + start.getBottom()) / 2;
        // Past the other node's middle, on the side it is passed.
        float toY = (end.getTop() + end.getBottom()) / 2 + (end.getTop() > start.getTop() ? 20 : -20);
        long down = SystemClock.uptimeMillis();
        owner.getView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            settle();
        }
        for (int step = 1; step <= 10; step++) {
            owner.getView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
            owner.measureAndLayoutForTest();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        owner.getView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        settle();
    }

    /** The nodes under the given one, in tree order (pre-order). */
    private static List<SemanticsNode> nodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, out);
        }
        return out;
    }

    /** The index of the first node that shows the text or icon description itself. */
    private int indexOf(List<SemanticsNode> nodes, String text) {
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsConfiguration config = nodes.get(i).getConfig();
            List<String> shown = new ArrayList<>(config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()));
            for (AnnotatedString line : config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.<AnnotatedString>of())) {
                shown.add(line.getText());
            }
            if (shown.contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts());
    }

    /** Types a text into the field that holds the given label or placeholder, as the keyboard does. */
    @SuppressWarnings("unchecked")
    public void type(String label, String value) {
        ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) find(label, SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        settle();
    }

    /** The given action of the nearest node that has it and holds (or is an ancestor of) the text. */
    private AccessibilityAction<?> find(String text, SemanticsPropertyKey<? extends AccessibilityAction<?>> key) {
        List<SemanticsNode> targets = new ArrayList<>();
        if (!walk(root(), new ArrayList<>(), text, targets, key)) {
            throw new AssertionError("no \"" + text + "\" to " + key.getName() + " in " + texts());
        }
        return targets.get(targets.size() - 1).getConfig().get(key);
    }

    private static boolean walk(SemanticsNode node, List<String> out, String wanted) {
        return walk(node, out, wanted, new ArrayList<>(), SemanticsActions.INSTANCE.getOnClick());
    }

    private static boolean walk(SemanticsNode node, List<String> out, String wanted, List<SemanticsNode> clickable, SemanticsPropertyKey<?> key) {
        SemanticsConfiguration config = node.getConfig();
        // A disabled node takes no touch: it goes to the enabled node around it, as on a device.
        boolean isClickable = config.contains(key) && !config.contains(SemanticsProperties.INSTANCE.getDisabled());
        if (isClickable) {
            clickable.add(node);
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
                if (text.getText().equals(wanted) && !clickable.isEmpty()) {
                    return true;
                }
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String label : config.get(SemanticsProperties.INSTANCE.getContentDescription())) {
                out.add(label);
                if (label.equals(wanted) && !clickable.isEmpty()) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (walk(child, out, wanted, clickable, key)) {
                return true;
            }
        }
        if (isClickable) {
            clickable.remove(clickable.size() - 1);
        }
        return false;
    }

    /** Draws the window into a PNG (real pixels under GraphicsMode NATIVE). */
    public File screenshot(File file) throws IOException {
        View decor = window();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
