package com.symeno.app;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import unnamed.CameraFeed;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its host here (see the README's "Start"). Not a test: the
 * name keeps it out of the default run; `-Dtest=StartApp` runs it. System properties:
 * start (an entry point's class, default com.symeno.app.MainActivity), action, and extra.NAME=VALUE
 * string extras for its intent, click (steps, comma-separated, \, for a comma within one: a text or
 * icon description to click, after=TEXT to click the first control after TEXT (one with no text of
 * its own, as a card's ⋮), drag=FROM&gt;TO to long-press the card showing FROM and drag it past the
 * one showing TO, LABEL=VALUE to type VALUE into the field labelled LABEL (or headed so),
 * clipboard=VALUE to put VALUE on the clipboard, &lt;back&gt; to press back), pick (a file handed back
 * to a file picker a click opens), save (the file handed back to a picker that creates a document,
 * as an export opens), apps
 * (PACKAGE:LABEL;… installed beside the app, as a device has apps), symeno.camera.image (the image
 * the camera stand-in, stubs/camera, shows; CAMERA is granted).
 * An activity is created and resumed, the steps run in turn (the services they start and stop run
 * and end, as the system would run them), its texts on screen (and a WebView's page, and what the
 * app put on the clipboard) are printed
 * and the window is saved to app/target/screenshots/NAME.png; a service is created and given the
 * intent; the quick settings tile starts listening and is clicked (its state and subtitle are
 * printed); a receiver is handed the intent. Then the activities and services started are printed.
 * The notifications the app shows are printed as they show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraFeed.class, instrumentedPackages = "androidx.camera.core")
public class StartApp {
    @After
    public void drain() {
        ShadowChoreographer.setPaused(false);
        services.values().forEach(ServiceController::destroy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Class<?> entry = Class.forName(System.getProperty("start", "com.symeno.app.MainActivity"));
        Intent intent = new Intent(context, entry);
        if (System.getProperty("action") != null) {
            intent.setAction(System.getProperty("action"));
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("extra.")) {
                intent.putExtra(name.substring(6), System.getProperty(name));
            }
        }
        // The Xray core's stand-in (stubs/kernel, built to target/kernel) where XrayService runs the core.
        File core = new File(context.getApplicationInfo().nativeLibraryDir, "libxray.so");
        core.getParentFile().mkdirs();
        Files.copy(new File("target/kernel").toPath(), core.toPath(), StandardCopyOption.REPLACE_EXISTING);
        core.setExecutable(true);
        // The user has let the app run a VPN before (VpnService.prepare asks nothing).
        ShadowVpnService.setPrepareResult(null);
        if (System.getProperty("symeno.camera.image") != null) {
            // The camera stand-in shows that image; the user has let the app use the camera.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        System.out.println("start: " + intent);
        for (String app : System.getProperty("apps", "").split(";")) {
            if (app.contains(":")) {
                PackageInfo info = new PackageInfo();
                info.packageName = app.substring(0, app.indexOf(':'));
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = info.packageName;
                info.applicationInfo.nonLocalizedLabel = app.substring(app.indexOf(':') + 1);
                shadowOf(context.getPackageManager()).installPackage(info);
            }
        }
        if (Activity.class.isAssignableFrom(entry)) {
            // Frames come as the looper's clock moves, as on a device: unpaused, an open popup menu asks for frames without end.
            ShadowChoreographer.setPaused(true);
            Activity activity = Robolectric.buildActivity((Class<Activity>) entry, intent).setup().get();
            Screen.settle();
            Screen screen = new Screen(activity);
            List<Intent> answered = new ArrayList<>();
            String given = null;
            for (String step : System.getProperty("click", "").split("(?<!\\\\),")) {
                String text = step.replace("\\,", ",");
                int eq = text.indexOf('=');
                if (text.isEmpty()) {
                    continue;
                } else if (text.startsWith("clipboard=")) {
                    given = text.substring(eq + 1);
                    context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", given));
                } else if (text.startsWith("after=")) {
                    System.out.println("click: " + text);
                    screen.clickAfter(text.substring(eq + 1));
                } else if (text.startsWith("drag=") && text.contains(">")) {
                    System.out.println("drag: " + text);
                    screen.drag(text.substring(eq + 1, text.indexOf('>')), text.substring(text.indexOf('>') + 1));
                } else if (eq > 0) {
                    System.out.println("type: " + text);
                    screen.type(text.substring(0, eq), text.substring(eq + 1));
                } else if (text.equals("<back>")) {
                    ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    System.out.println("click: " + text);
                    screen.click(text);
                }
                ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
                if (picker != null && System.getProperty("pick") != null && (Intent.ACTION_OPEN_DOCUMENT.equals(picker.intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()))) {
                    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(System.getProperty("pick")))));
                    answered.add(picker.intent);
                } else if (picker != null && System.getProperty("save") != null && Intent.ACTION_CREATE_DOCUMENT.equals(picker.intent.getAction())) {
                    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(System.getProperty("save")))));
                    answered.add(picker.intent);
                }
                runServices(context);
            }
            for (int i = 0; i < 4; i++) {
                Screen.settle();
            }
            System.out.println("on screen:");
            for (String text : screen.texts()) {
                System.out.println("  " + text);
            }
            printPages(activity.getWindow().getDecorView());
            ClipData clip = context.getSystemService(ClipboardManager.class).getPrimaryClip();
            if (clip != null && !clip.getItemAt(0).coerceToText(context).toString().equals(given)) {
                System.out.println("copied: " + clip.getItemAt(0).coerceToText(context));
            }
            File png = screen.screenshot(new File("target/screenshots/" + entry.getSimpleName() + ".png"));
            System.out.println("screenshot: " + png.getAbsolutePath());
            Intent opened;
            while ((opened = shadowOf(activity).getNextStartedActivity()) != null) {
                if (answered.stream().noneMatch(opened::filterEquals)) {
                    System.out.println("then opened: " + opened.toUri(0));
                }
            }
        } else if (TileService.class.isAssignableFrom(entry)) {
            TileService tile = Robolectric.buildService((Class<TileService>) entry, intent).create().get();
            tile.onStartListening();
            tile.onClick();
            runServices(context);
            Tile shown = tile.getQsTile();
            System.out.println("tile clicked: " + new String[] {"unavailable", "inactive", "active"}[shown.getState()] + ", subtitle: " + shown.getSubtitle());
        } else if (Service.class.isAssignableFrom(entry)) {
            Service service = Robolectric.buildService((Class<Service>) entry, intent).create().startCommand(0, 1).get();
            Screen.settle();
            System.out.println("service started: " + service);
        } else {
            ((BroadcastReceiver) entry.getDeclaredConstructor().newInstance()).onReceive(context, intent);
            Screen.settle();
            System.out.println("receiver ran: " + entry.getName());
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            System.out.println("then started: " + next);
        }
        printNotifications(context);
    }

    /** Prints the page each WebView in the view tree has loaded. */
    private static void printPages(View view) {
        if (view instanceof WebView) {
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private final Map<Integer, String> notifications = new HashMap<>();

    /** Prints each notification the app shows, as it shows and as its text changes. */
    private void printNotifications(Context context) {
        Map<Integer, String> showing = new HashMap<>();
        for (StatusBarNotification shown : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = shown.getNotification().extras;
            String text = extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + extras.getCharSequence(Notification.EXTRA_TEXT);
            if (!text.equals(notifications.get(shown.getId()))) {
                System.out.println("notification: " + text);
            }
            showing.put(shown.getId(), text);
        }
        notifications.clear();
        notifications.putAll(showing);
    }

    private final Map<String, ServiceController<Service>> services = new HashMap<>();
    private int startId;

    /**
     * For about 3 s, hands the intents sent to the app's services to them and destroys the services that are stopped
     * (by stopService or stopSelf), as the system would, and lets the app run, the main looper's clock keeping pace
     * with the kernels' and the other threads' real time.
     */
    @SuppressWarnings("unchecked")
    private void runServices(Context context) throws Exception {
        long start = System.currentTimeMillis();
        for (long now = start, last = start; now < start + 3000; last = now, now = System.currentTimeMillis()) {
            Intent intent;
            while ((intent = shadowOf((android.app.Application) context).getNextStoppedService()) != null) {
                stop(intent.getComponent().getClassName());
            }
            while ((intent = shadowOf((android.app.Application) context).getNextStartedService()) != null) {
                System.out.println("service started: " + intent);
                String name = intent.getComponent().getClassName();
                ServiceController<Service> service = services.get(name);
                service = service == null ? Robolectric.buildService((Class<Service>) Class.forName(name), intent).create() : service.withIntent(intent);
                services.put(name, service.startCommand(0, ++startId));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            printNotifications(context);
            Thread.sleep(20);
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                    stop(name);
                }
            }
        }
    }

    /** Destroys the named service if it runs, as the system does with a stopped service. */
    private void stop(String name) {
        ServiceController<Service> service = services.remove(name);
        if (service != null) {
            System.out.println("service stopped: " + name);
            service.destroy();
        }
    }
}
