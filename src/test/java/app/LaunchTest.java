/*
 * Launches the home screen and checks its first labels and the server load, then checks that
 * destroying it undoes what its creation registered. The first test waits for the proxy
 * controller's registration state to reach LOADING_SERVER_SUCCESS before it reads the shared
 * ServerTabData. The second counts the observers on the process lifecycle and the entries in
 * l6.c().d before destruction and expects exactly one fewer of each afterwards, then joins the
 * activity's two worker threads.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.server.views.ServerTabData;
import app.state.ServerStatus;

import c.b.f.l6;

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
        // The server list loads in the background, so the size and order checks below only hold
        // once this state is reached.
        waitFor("server list", () -> proxyController.instance.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 15000);
        assertEquals(10, ServerTabData.INSTANCE.allServers.size());
        // Only the first two labels are compared, and the first must sort before the second, as in
        // an ascending list.
        assertTrue(ServerTabData.INSTANCE.allServers.get(0).label.compareTo(ServerTabData.INSTANCE.allServers.get(1).label) < 0);
    }

    /** A destroyed home screen, as after a rotation, stops getting process events and stops its threads. */
    @Test
    public void destroyLetsGoOfWhatCreateStarted() throws InterruptedException {
        homeController activity = launch();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Both counts are taken after launch, so the drop by one checked below isolates what this
        // activity's destroy removed.
        int observers = process.getObserverCount();
        int speedCallbacks = l6.c().d.size();
        home.pause().stop().destroy();
        assertEquals(observers - 1, process.getObserverCount());
        assertEquals(speedCallbacks - 1, l6.c().d.size());
        // A join with a timeout returns even when the thread is still running, so the isAlive
        // check below is what decides the test.
        activity.connectionMonitor.join(3000);
        activity.uiTicker.join(3000);
        assertFalse(activity.connectionMonitor.isAlive() || activity.uiTicker.isAlive());
    }
}
