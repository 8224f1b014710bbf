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

    /** The main screen of a started MainActivity, once its profiles are read, past the onboarding's OK. */
    public static Screen pastOnboarding(MainActivity activity) {
        for (int i = 0; i < 100 && activity.getViewModel().profiles.getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        settle();
        Screen screen = new Screen(activity);
        screen.click("OK");
        return screen;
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

    /** Every text, icon label (content description) and field's content on screen, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            out.addAll(labels(node));
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
                out.add(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
            }
        }
        return out;
    }

    /** Clicks the nearest clickable node that holds (or is an ancestor of) the given text or icon description. */
    public void click(String text) {
        ((kotlin.jvm.functions.Function0<?>) find(text, SemanticsActions.INSTANCE.getOnClick(), false).getAction()).invoke();
        settle();
    }

    /** Clicks the first control after the given text: one with no text or description of its own, named by the text before it. */
    public void clickAfter(String text) {
        ((kotlin.jvm.functions.Function0<?>) find(text, SemanticsActions.INSTANCE.getOnClick(), true).getAction()).invoke();
        settle();
    }

    /**
     * Drags the node that shows one text past the one that shows another, as a finger does: a long
     * press (its timeout runs in real time), then moves a frame apart, then the release.
     */
    public void drag(String from, String to) throws InterruptedException {
        ViewRootForTest owner = owner();
        Rect start = bounds(from);
        Rect end = bounds(to);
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

    /** The bounds of the first node that shows the text or icon description itself. */
    private Rect bounds(String text) {
        for (SemanticsNode node : nodes()) {
            if (labels(node).contains(text)) {
                return node.getBoundsInRoot();
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts());
    }

    /** Types a text into the field that holds the given label or placeholder, or else the one that follows it as its heading, as the keyboard does. */
    @SuppressWarnings("unchecked")
    public void type(String label, String value) {
        ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) find(label, SemanticsActions.INSTANCE.getSetText(), false).getAction())
                .invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        settle();
    }

    /**
     * The given action of the nearest node that has it and holds (or is an ancestor of) the text; with after, or where
     * none holds it and the action sets text, that of the first such node after the text in tree order.
     */
    private AccessibilityAction<?> find(String text, SemanticsPropertyKey<? extends AccessibilityAction<?>> key, boolean after) {
        List<SemanticsNode> nodes = nodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (!labels(nodes.get(i)).contains(text)) {
                continue;
            }
            for (SemanticsNode node = nodes.get(i); node != null && !after; node = node.getParent()) {
                if (takes(node, key)) {
                    return node.getConfig().get(key);
                }
            }
            for (int j = i + 1; j < nodes.size() && (after || key == SemanticsActions.INSTANCE.getSetText()); j++) {
                if (takes(nodes.get(j), key)) {
                    return nodes.get(j).getConfig().get(key);
                }
            }
        }
        throw new AssertionError("no \"" + text + "\" to " + key.getName() + " in " + texts());
    }

    /** A disabled node takes no touch: it goes to the enabled node around it, as on a device. */
    private static boolean takes(SemanticsNode node, SemanticsPropertyKey<?> key) {
        return node.getConfig().contains(key) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /** The nodes on screen in tree order. */
    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** A node's texts and icon labels. */
    private static List<String> labels(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return out;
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
