/*
 * Tests connection rules on a bare proxyController whose subclass keeps each ON_SHOW_ALERT payload
 * and turns connectUdp and stopSession into no-ops, so no network or screen work runs. It covers
 * which target a tap picks from the shown state, which text getErrorMessage returns for each
 * failure, which failures ConnectionMonitor turns into alerts, and how repeated connects keep the
 * recent-server list and its preference.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import app.prefs.PreferenceBridge;
import app.proxy.tasks.ConnectedNotifier;
import app.proxy.tasks.ConnectionMonitor;
import app.server.views.ServerEntry;
import app.server.views.ServerTabData;
import app.state.AppConfig;
import app.state.ConnectAction;
import app.state.ConnectionEvent;
import app.state.StorageAction;
import app.state.VpnState;
import app.util.AppUtils;

import c.b.f.y5;
import c.b.i.n.n;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that connecting rests on, on objects built directly (events recorded, not shown). */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRulesTest {

    /**
     * Synchronized because report waits for the monitor to act on its own, so alerts may be added
     * off the test thread while the test reads them.
     */
    public final List<Object> alerts = Collections.synchronizedList(new ArrayList<>());

    public final proxyController proxy = new proxyController() {
        // Every other event is dropped, so no screen update runs.
        @Override
        public void postEvent(ConnectionEvent event, Object data) {
            if (event == ConnectionEvent.ON_SHOW_ALERT) {
                alerts.add(data);
            }
        }

        // Left empty so toggling never starts a real connection or tears one down.
        @Override
        public void connectUdp() {
        }

        @Override
        public void stopSession() {
        }
    };

    /**
     * Only currentState is set before TOOGLE, so the target depends on the shown state alone; the
     * message names that state when a case fails.
     */
    public void toggleFrom(VpnState shown, VpnState target) {
        proxy.currentState = shown;
        proxy.handleAction(ConnectAction.TOOGLE);
        assertEquals("tap while " + shown, target, proxy.targetState);
    }

    @Test
    public void tapTogglesByTheShownState() {
        // A tap while connecting gives IDLE and a tap while disconnecting gives CONNECTED, so the
        // target is the opposite of where the shown state is heading.
        toggleFrom(VpnState.IDLE, VpnState.CONNECTED);
        toggleFrom(VpnState.CONNECTED, VpnState.IDLE);
        toggleFrom(VpnState.CONNECTING_VPN, VpnState.IDLE);
        toggleFrom(VpnState.DISCONNECTING, VpnState.CONNECTED);
    }

    @Test
    public void errorMessageComesFromTheCause() {
        // With no cause the permission text comes back as is, yet Session not started gives
        // Unknown Exception; with a cause its message is used, and an empty cause message also
        // gives Unknown Exception.
        String permission = "VPN permissions were not granted. Try to reboot device";
        assertEquals(permission, AppUtils.getErrorMessage(new n(permission, null)));
        assertEquals("Country 'XX' is not served", AppUtils.getErrorMessage(
                new n("Session not started", new IllegalArgumentException("Country 'XX' is not served"))));
        assertEquals("Unknown Exception", AppUtils.getErrorMessage(new n("Session not started", null)));
        assertEquals("Unknown Exception", AppUtils.getErrorMessage(new n("Session not started", new Exception(""))));
    }

    /**
     * Sets state and target as the monitor will see them, hands the message over through
     * setRequest, then polls every 100 ms, for at most 5 s, until errorMessage is empty again,
     * taken as the report having been consumed.
     */
    public void report(String message, VpnState state, VpnState target) throws InterruptedException {
        proxy.state = state;
        proxy.targetState = target;
        proxy.handler.setRequest(message);
        proxy.connectedFlag = false;
        long end = System.currentTimeMillis() + 5000;
        // After 5 s the loop gives up silently; the assertions that follow then show a missing or
        // extra alert.
        while (!proxy.handler.errorMessage.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
    }

    @Test
    public void monitorAlertsOnlyFailuresTheUserMustSee() throws InterruptedException {
        // One monitor serves all four reports, in this order.
        new ConnectionMonitor(proxy).start();
        report("wrong state to restart: IDLE", VpnState.IDLE, VpnState.CONNECTED);
        report("User cancelled vpn stop", VpnState.CONNECTED, VpnState.IDLE);
        report("Country 'XX' is not served", VpnState.CONNECTED, VpnState.IDLE);
        assertEquals(Collections.emptyList(), alerts);
        // The same not-served message alerts only when the target is CONNECTED; with target IDLE,
        // as after the user chose to disconnect, it is dropped, and the wrong-state message is
        // dropped even with target CONNECTED.
        report("Country 'XX' is not served", VpnState.IDLE, VpnState.CONNECTED);
        assertEquals(Collections.singletonList("Country 'XX' is not served"), alerts);
    }

    /**
     * Passes the upper-cased code through y5 to ConnectedNotifier.b but returns the display name,
     * which is what the saved list holds; case does not change it, e.g. gb and GB both give United
     * Kingdom.
     */
    public String connectTo(String code) {
        new ConnectedNotifier(proxy).b(new y5(code.toUpperCase(Locale.ROOT)));
        return new Locale("", code).getDisplayCountry();
    }

    @Test
    public void recentServersKeepTheFiveLatestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // The activity is built but not created, so the proxy has a home screen object while no
        // lifecycle method runs.
        proxy.homeScreen = Robolectric.buildActivity(homeController.class).get();
        PreferenceBridge.instance.dispatch(Collections.singletonList(app), StorageAction.INITIALIZE);
        String[] codes = {"us", "gb", "de", "fr", "nl", "ca"};
        for (String code : codes) {
            // Every country is added to allServers under its display name before connecting, as
            // ConnectTest notes a connect before the list loads leaves the country out of the
            // recent list.
            ServerTabData.INSTANCE.allServers.add(new ServerEntry(new Locale("", code).getDisplayCountry(), "1", code, null));
        }
        for (String code : codes) {
            connectTo(code);
        }
        String again = connectTo("de");

        List<String> recent = new ArrayList<>();
        for (ServerEntry entry : ServerTabData.INSTANCE.filteredServers) {
            recent.add(entry.key);
        }
        // Six connects us to ca leave the five latest, ca, nl, fr, de, gb, with us dropped;
        // connecting de again moves it to the front without a duplicate, giving de, ca, nl, fr,
        // gb.
        assertEquals(List.of("de", "ca", "nl", "fr", "gb"), recent);
        assertEquals(ServerTabData.INSTANCE.filteredServers, AppConfig.recentServers);
        String saved = PreferenceManager.getDefaultSharedPreferences(app).getString("rescent_countries", "");
        // The preference holds display names, newest first, and is capped at five entries too.
        assertTrue(saved, saved.startsWith(again + ",") && saved.split(",").length == 5);
    }
}
