/*
 * Sends the app to the background by stopping its only activity, then checks the reminder
 * notification posted after the process-level ON_STOP. It also checks that the reminder is removed
 * when the activity comes back, and that nothing is posted once the notification preference is
 * off. The notification is looked up by the id the activity keeps.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends AppTestBase {

    /** Stops the only activity; the process lifecycle sends ON_STOP 700 ms later. */
    void background() {
        home.pause().stop();
        // One second of looper time covers the 700 ms delay, after which the process state drops
        // to CREATED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }

    @Test
    public void backgroundPostsReminderUnlessNotificationsOff() {
        // Android creates the manifest's providers at process start; Robolectric only on demand.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        homeController activity = launch();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService("notification"));
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());

        background();
        assertNotNull(notifications.getNotification(activity.notificationId));
        assertEquals("Ready to fast and secure connection",
                notifications.getNotification(activity.notificationId).extras.getString("android.text"));

        home.restart().resume();
        // Coming back to the foreground removes the reminder.
        assertNull(notifications.getNotification(activity.notificationId));

        // The settings' notification switch turned off.
        activity.preferences.edit().putBoolean("notification", false).apply();
        background();
        // size counts every notification the shadow holds, so a zero means none was posted this
        // time.
        assertEquals(0, notifications.size());
    }
}
