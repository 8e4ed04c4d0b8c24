/*
 * With no active network, the home screen's server load ends in INTERNET_ERROR. A tap on the
 * servers icon then shows a network alert and does not open the server screen. The test grants the
 * network-state permission, clears the active network on the shadow connectivity manager before
 * launch, and then reads the alert title and description.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import app.controllers.ControllerHolder;
import app.state.ServerStatus;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkLossTest extends AppTestBase {

    @Test
    public void serverScreenRequestWithNetworkDownShowsNetworkError() {
        // Granted at install on Android; Robolectric grants no permission by itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network info reports no connection; it is set before launch so that the
        // first server load already sees it.
        shadowOf(manager).setActiveNetworkInfo(null);
        homeController home = launch();
        waitFor("internet error", () -> proxyController.instance.getRegistrationState() == ServerStatus.INTERNET_ERROR, 15000);

        home.serversImage.performClick();
        waitFor("error status", () -> home.alertTitle.getText().toString().equals("Request Failure"), 3000);
        assertEquals("Error Occured | Network Exception Error. Internet Connection is Down or Poor",
                home.homeAlertDescription.getText().toString());
        // No server screen controller is held after the failed request.
        assertNull(ControllerHolder.instance.serverController);
    }
}
