package com.symeno.app;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.TileService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.CameraFeed;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its host here (see the README's "Start"). Not a test: the
 * name keeps it out of the default run; `-Dtest=StartApp` runs it. System properties:
 * start (an entry point's class, default com.symeno.app.MainActivity), action, and extra.NAME=VALUE
 * string extras for its intent, click (texts or icon descriptions to click, comma-separated),
 * LABEL=TEXT types TEXT into the field labelled LABEL,
 * symeno.camera.image (the image the camera stand-in, stubs/camera, shows; CAMERA is granted). An activity is created and
 * resumed, the texts are clicked in turn, its texts on screen are printed
 * and the window is saved to app/target/screenshots/NAME.png; a service is created and given the
 * intent; the quick settings tile starts listening and is clicked; a receiver is handed the intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraFeed.class, instrumentedPackages = "androidx.camera.core")
public class StartApp {
    @After
    public void drain() {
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
        if (System.getProperty("symeno.camera.image") != null) {
            // The camera stand-in shows that image; the user has let the app use the camera.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        System.out.println("start: " + intent);
        if (Activity.class.isAssignableFrom(entry)) {
            Activity activity = Robolectric.buildActivity((Class<Activity>) entry, intent).setup().get();
            Screen.settle();
            Screen screen = new Screen(activity);
            for (String text : System.getProperty("click", "").split(",")) {
                if (!text.isEmpty()) {
                    System.out.println("click: " + text);
                    if (text.contains("=")) {
                        screen.type(text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1));
                    } else {
                        screen.click(text);
                    }
                }
            }
            for (int i = 0; i < 4; i++) {
                Screen.settle();
            }
            System.out.println("on screen:");
            for (String text : screen.texts()) {
                System.out.println("  " + text);
            }
            File png = screen.screenshot(new File("target/screenshots/" + entry.getSimpleName() + ".png"));
            System.out.println("screenshot: " + png.getAbsolutePath());
        } else if (TileService.class.isAssignableFrom(entry)) {
            TileService tile = Robolectric.buildService((Class<TileService>) entry, intent).create().get();
            tile.onStartListening();
            tile.onClick();
            Screen.settle();
            System.out.println("tile clicked: " + tile.getQsTile());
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
    }
}
