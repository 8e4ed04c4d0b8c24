package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.server.views.ServerTabData;
import app.state.ServerStatus;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    @Test
    public void launcherShowsHomeAndLoadsServers() {
        homeController activity = launch();
        assertEquals("TAP TO CONNECT", activity.connectLabel.getText().toString());
        assertEquals("Fastest Server", activity.locationInfo.getText().toString());
        waitFor("server list", () -> proxyController.instance.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 15000);
        assertEquals(10, ServerTabData.INSTANCE.allServers.size());
        assertTrue(ServerTabData.INSTANCE.allServers.get(0).label.compareTo(ServerTabData.INSTANCE.allServers.get(1).label) < 0);
    }
}
