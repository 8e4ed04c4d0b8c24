/*
 * Tests ServerLoader's load-state alerts and the effect of the server list callback on the shared
 * tab data, without launching an activity. The loader gets a null first argument and a callback
 * that records each event, so the tests compare the recorded list. The last test saves recent
 * country names through the preference bridge and feeds four entries to the callback. It then
 * reads both the filtered list and the full list from ServerTabData.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.home.ServerLoader;
import app.prefs.PreferenceBridge;
import app.proxy.tasks.ServerListCallback;
import app.server.views.ServerEntry;
import app.server.views.ServerTabData;
import app.state.AppEvent;
import app.state.ServerStatus;
import app.state.StorageAction;

import c.b.c.c.f.d_2;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the server screen rests on: load-state alerts, saved recent order, name order. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

    List<Object> events = new ArrayList<>();
    /**
     * Each event is recorded as a pair of the event and its parameters, in the order they arrive.
     */
    ServerLoader loader = new ServerLoader(null, (params, event) -> events.add(Arrays.asList(event, params)));

    @Test
    public void failedLoadAlertsRequestFailure() {
        // The 500 passed in comes back as a long among the alert's parameters.
        loader.onLoadState(500, ServerStatus.LOADING_SERVER_FAILURE, null);
        assertEquals(Collections.singletonList(Arrays.asList(AppEvent.HOME_ALERT,
                Arrays.asList("Request Failure Unable to Fetch Data", "Request Failure", 500L))), events);
    }

    @Test
    public void noAlertOnceLoaded() {
        // Once loaded is set, no state raises an alert, failure included.
        loader.loaded = true;
        for (ServerStatus state : ServerStatus.values()) {
            loader.onLoadState(500, state, null);
        }
        assertTrue(events.isEmpty());
    }

    @Test
    public void savedRecentCountriesKeepTheirOrderAndAllServersSortByName() {
        PreferenceBridge.instance.dispatch(Collections.singletonList(RuntimeEnvironment.getApplication()), StorageAction.INITIALIZE);
        // Atlantis matches no served entry and is dropped, while Japan and France keep their saved
        // order and are not sorted by name.
        PreferenceBridge.instance.dispatch(Arrays.asList("rescent_countries",
                new ArrayList<>(Arrays.asList("Japan", "Atlantis", "France"))), StorageAction.SET_SET);
        // The second value of each entry reappears as that entry's address, beside its country
        // label: fr with 6 becomes France 6.
        List<d_2> served = Arrays.asList(new d_2("de", 9), new d_2("fr", 6), new d_2("jp", 4), new d_2("us", 12));

        new ServerListCallback(new proxyController()).b(new c.b.c.c.i.a_2(served));

        List<String> recent = new ArrayList<>();
        for (ServerEntry entry : ServerTabData.INSTANCE.filteredServers) {
            recent.add(entry.label);
        }
        assertEquals(Arrays.asList("Japan", "France"), recent);
        List<String> all = new ArrayList<>();
        for (ServerEntry entry : ServerTabData.INSTANCE.allServers) {
            all.add(entry.label + " " + entry.address);
        }
        // The full list is sorted by label: served as de, fr, jp, us, it reads France, Germany,
        // Japan, United States.
        assertEquals(Arrays.asList("France 6", "Germany 9", "Japan 4", "United States 12"), all);
    }
}
