/*
 * Checks that the server screen opened from home is the fragment shown and that a back press hides
 * it again.
 */
package app;

import static org.junit.Assert.assertTrue;

import app.state.ServerStatus;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest extends AppTestBase {

    @Test
    public void backFromServerScreenReturnsHome() {
        homeController a = launch();
        waitFor("server list", () -> proxyController.instance.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 15000);
        a.serversImage.performClick();
        SettingsTest.waitShown(a, true);
        // get(0) expects the server screen to be the first fragment the manager holds at this
        // point.
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof serverController);
        a.onBackPressed();
        SettingsTest.waitShown(a, false);
    }
}
