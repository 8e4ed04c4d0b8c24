/*
 * Runs one connect from the home screen: the label moves through CONNECTING... to DISCONNECT, then
 * the info bubble, location line, flag, notification and recent-country list all name the
 * connected country.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;

import app.server.views.ServerTabData;
import app.state.ServerStatus;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends AppTestBase {

    @Test
    public void connectButtonConnectsAndTellsWhere() {
        homeController activity = launch();
        proxyController proxy = proxyController.instance;
        // a connect before the list has loaded (about 6 s) leaves the country out of the recent list
        waitFor("server list", () -> proxy.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 20000);

        activity.connectButton.performClick();
        waitFor("CONNECTING...", () -> activity.connectLabel.getText().toString().equals("CONNECTING..."), 5000);
        waitFor("DISCONNECT", () -> activity.connectLabel.getText().toString().equals("DISCONNECT"), 20000);
        assertEquals("Connection successful", activity.infoBubbleHead.getText().toString());
        assertEquals("You can now browse safely", activity.infoBubbleText.getText().toString());

        // The code becomes a display name with an empty language, e.g. de gives Germany in an
        // English default locale; every later text check uses this name.
        String name = new Locale("", proxy.country).getDisplayCountry();
        waitFor("connected label", () -> activity.locationInfo.getText().toString().equals("Connected | " + name), 5000);
        // The expected colour is computed through h_2.k for the same country and compared by
        // default colour with the drawable on screen, so no colour value is fixed in the test.
        int flag = ((GradientDrawable) c.g.e.s.f0.h_2.k(activity, proxy.country)).getColor().getDefaultColor();
        waitFor("flag", () -> ((GradientDrawable) activity.flagImage.getDrawable()).getColor().getDefaultColor() == flag, 5000);

        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Looked up by the proxy's own notificationId, so this finds the notification the proxy
        // posted.
        Notification notification = shadowOf(manager).getNotification(proxy.notificationId);
        assertEquals("Connected on " + name, shadowOf(notification).getContentText().toString());

        // The country moves to the front of the in-memory recent list and of the comma-separated
        // rescent_countries preference, which stores display names rather than codes.
        assertEquals(proxy.country, ServerTabData.INSTANCE.filteredServers.get(0).key);
        String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString("rescent_countries", "");
        assertEquals(name, saved.split(",")[0]);
    }
}
