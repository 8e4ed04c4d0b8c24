/*
 * Opens the server screen once the list has loaded, taps its fast-location row and checks that the
 * screen closes, the proxy connects, and the chosen country is one from R.array.countries, shown
 * by display name in the location line.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.controllers.ControllerHolder;
import app.state.ServerStatus;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FastLocationTest extends AppTestBase {

    @Test
    public void fastLocationConnectsToACountryOfTheList() {
        homeController home = launch();
        proxyController proxy = proxyController.instance;
        waitFor("server list", () -> proxy.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 15000);
        home.serversImage.performClick();
        // Waits for both a visible container and a blockerImage that no longer takes clicks before
        // tapping the row.
        waitFor("server screen", () -> home.fragmentContainer.getVisibility() == View.VISIBLE && !home.blockerImage.isClickable(), 3000);

        ControllerHolder.instance.serverController.fastLocationView.performClick();
        waitFor("server screen closed", () -> home.fragmentContainer.getVisibility() == View.INVISIBLE, 3000);
        waitFor("connected", () -> proxy.state == VpnState.CONNECTED
                && home.connectLabel.getText().toString().equals("DISCONNECT"), 15000);
        // The country is read from l6.c(); the assertion uses it as its own failure message, so a
        // failure shows which code was missing from the array.
        String country = c.b.f.l6.c().country;
        assertTrue(country, Arrays.asList(home.getResources().getStringArray(R.array.countries)).contains(country));
        String name = new Locale("", country).getDisplayCountry();
        waitFor("Connected | " + name, () -> home.locationInfo.getText().toString().equals("Connected | " + name), 3000);
    }
}
