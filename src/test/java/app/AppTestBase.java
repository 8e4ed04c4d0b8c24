package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;



import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.splashManager.splash_controller;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Starts the app as the launcher does and waits, bounded, for its background threads. */
public abstract class AppTestBase {

    public ActivityController<homeController> home;

    public homeController launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public homeController launch(Intent launcherIntent) {
        // Frames come only as the clock moves: the connected pulse restarts itself for ever, and a
        // free-running choreographer would play it without end inside one idle.
        ShadowChoreographer.setPaused(true);
        // The splash finishes in onCreate: Android destroys it without starting it.
        Robolectric.buildActivity(splash_controller.class, launcherIntent).create().destroy();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home = Robolectric.buildActivity(homeController.class, next).setup();
        return home.get();
    }

    /** Runs the main looper and lets real time pass until the condition holds; fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
