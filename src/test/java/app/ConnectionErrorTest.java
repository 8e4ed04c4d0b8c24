/*
 * Empties the countries.txt resource next to f6 so no country is served, then checks the error
 * panel's title and text, that dismiss hides it and lets a retry fail and show it again, and that
 * stop returns to TAP TO CONNECT.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.state.ServerStatus;

import c.b.f.f6;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionErrorTest extends AppTestBase {

    @Test
    public void unservedCountryShowsErrorPanelWithWorkingButtons() throws Exception {
        homeController activity = launch();
        proxyController proxy = proxyController.instance;
        waitFor("server list", () -> proxy.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 20000);

        // the stand-in's data, read on each request, no longer serves any country
        Path data = Paths.get(f6.class.getResource("countries.txt").toURI());
        // The original bytes are kept so the finally block restores the file even when an
        // assertion fails; later tests reading the same file would otherwise find no country.
        byte[] served = Files.readAllBytes(data);
        Files.write(data, new byte[0]);
        try {
            activity.connectButton.performClick();
            waitFor("error panel", () -> activity.alertLayout.getVisibility() == View.VISIBLE, 20000);
            assertEquals("Request Failure", activity.alertTitle.getText().toString());
            // The description is the fixed Error Occured prefix followed by the message naming
            // proxy.country, the country the attempt used.
            assertEquals("Error Occured | Country '" + proxy.country + "' is not served",
                    activity.homeAlertDescription.getText().toString());

            // Dismiss only hides the panel; the test then waits, with no tap, for the next attempt
            // to fail and show it again.
            activity.dismissAlertButton.performClick();
            waitFor("panel hidden", () -> activity.alertLayout.getVisibility() == View.GONE, 5000);

            // the retry fails again and shows the panel again
            waitFor("error panel again", () -> activity.alertLayout.getVisibility() == View.VISIBLE, 20000);
            // Stop, unlike dismiss, ends the attempts: the label returns to TAP TO CONNECT and the
            // panel stays hidden.
            activity.stopAlertButton.performClick();
            waitFor("TAP TO CONNECT", () -> activity.connectLabel.getText().toString().equals("TAP TO CONNECT"), 20000);
            assertEquals(View.GONE, activity.alertLayout.getVisibility());
        } finally {
            Files.write(data, served);
        }
    }
}
