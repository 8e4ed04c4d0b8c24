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
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Frames come only as the clock moves: the connected pulse restarts itself for ever, and a
        // free-running choreographer would play it without end inside one idle.
        ShadowChoreographer.setPaused(true);
        // The splash finishes in onCreate: Android destroys it without starting it.
        Robolectric.buildActivity(splash_controller.class, launcherIntent).create().destroy();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start, resume and visible, unlike the splash
        // above.
        home = Robolectric.buildActivity(homeController.class, next).setup();
        // the first frames lay the window out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home.get();
    }

    /**
     * Runs the main looper, its clock kept in step with real time (the background threads sleep in real time), until
     * the condition holds; fails after the timeout.
     */
    public static void waitFor(String what, BooleanSupplier condition, long timeoutMs) {
        // The looper advances by the real time since the last step, at least 10 ms: after 35 ms it
        // idles 35, after 3 ms it idles 10.
        long last = System.currentTimeMillis();
        long end = last + timeoutMs;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(10, now - last)));
            last = now;
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds right at the timeout still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // Gives the background threads real time to run between steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
