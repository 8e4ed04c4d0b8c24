/*
 * Checks that with auto_connect stored as true, launching the app alone reaches CONNECTED and
 * shows DISCONNECT with no tap.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import app.state.VpnState;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoConnectTest extends AppTestBase {

    @Test
    public void launchWithAutoConnectConnectsWithoutTap() {
        // Written before launch because the saved settings are read when the home screen starts;
        // commit writes synchronously, so the value is in place when launch runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("auto_connect", true).commit();
        homeController activity = launch();
        waitFor("DISCONNECT", () -> activity.connectLabel.getText().toString().equals("DISCONNECT"), 20000);
        assertEquals(VpnState.CONNECTED, proxyController.instance.state);
    }
}
