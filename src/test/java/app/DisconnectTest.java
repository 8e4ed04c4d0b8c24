/*
 * Connects from the home screen, then taps again and checks the label goes through TERMINATING...
 * to TAP TO CONNECT, the location line resets to Fastest Server, the connected notification is
 * removed and the bubble says not connected.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import app.state.ServerStatus;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisconnectTest extends AppTestBase {

    @Test
    public void tapWhileConnectedDisconnects() {
        homeController activity = launch();
        proxyController proxy = proxyController.instance;
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        waitFor("server list", () -> proxy.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 20000);
        activity.connectButton.performClick();
        // Waits for the notification first, then the label must follow within 5 s; the null check
        // at the end is meaningful only because a notification existed here.
        waitFor("connected notification", () -> shadowOf(manager).getNotification(proxy.notificationId) != null, 20000);
        waitFor("DISCONNECT", () -> activity.connectLabel.getText().toString().equals("DISCONNECT"), 5000);

        activity.connectButton.performClick();
        waitFor("TERMINATING...", () -> activity.connectLabel.getText().toString().equals("TERMINATING..."), 5000);
        waitFor("TAP TO CONNECT", () -> activity.connectLabel.getText().toString().equals("TAP TO CONNECT"), 20000);
        waitFor("Fastest Server", () -> activity.locationInfo.getText().toString().equals("Fastest Server"), 5000);
        // Same notificationId as when connected, so null means that notification was cancelled,
        // not that it was never posted.
        assertNull(shadowOf(manager).getNotification(proxy.notificationId));
        assertEquals("You are not connected", activity.infoBubbleText.getText().toString());
    }
}
