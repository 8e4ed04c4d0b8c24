/*
 * Handles the server-list result. The serverLoaded flag makes the body run only the first time. It
 * reads the labels saved under "rescent_countries", rebuilds allServers and, on the first
 * ServerTabData load only, rebuilds filteredServers in saved order. It then tells the navigator,
 * sets LOADING_SERVER_SUCCESS for ServerLoader to see, unregisters the connectivity observers and
 * fills in an empty country. A failure sets LOADING_SERVER_FAILURE, and ServerLoader then sends a
 * new request.
 */
package app.proxy.tasks;

import app.network.monitor.ConnectivityObserver;
import app.network.monitor.ConnectivityRegistry;
import app.prefs.PreferenceBridge;
import app.server.views.ServerEntry;
import app.server.views.ServerTabData;
import app.state.AppConfig;
import app.state.AppEvent;
import app.state.ServerStatus;
import app.state.StorageAction;
import app.text.helpers.TextHelper;
import app.util.EventListener;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ServerListCallback implements c.b.i.l.a_2 {

    public final proxyController proxy;

    public ServerListCallback(proxyController controller) {
        this.proxy = controller;
    }

    @Override
    public void b(Object data) {
        c.b.c.c.i.a_2 serverList = (c.b.c.c.i.a_2) data;
        
        if (!proxy.serverLoaded) {
            boolean wasPending = proxy.connectPending;
            proxy.registered = true;
            proxy.serverLoaded = true;
            
            PreferenceBridge prefs = PreferenceBridge.instance;
            // Reads the list that ConnectedNotifier saves after each connection. It falls back to
            // an empty list, which gives a zero-length slot array.
            ArrayList<String> recentCountries = (ArrayList<String>) prefs.dispatch(
                Arrays.asList("rescent_countries", new ArrayList<String>()), 
                StorageAction.GET_SET);
            
            ServerTabData serverTabData = ServerTabData.INSTANCE;
            List<c.b.c.c.f.d_2> servers = serverList.a();
            serverTabData.allServers.clear();
            
            if (!serverTabData.dataLoaded) {
                serverTabData.dataLoaded = true;
                // There is one slot per saved label, so each server can be put back at its saved
                // position. For example, saved ["France","Japan"] gives slots 0 and 1.
                serverTabData.servers = new ServerEntry[recentCountries.size()];
                
                for (int i = 0; i < servers.size(); i++) {
                    // The label comes from the default locale's display name. Saved labels
                    // therefore match only while the default locale stays the same.
                    Locale locale = new Locale("", servers.get(i).a());
                    String displayCountry = locale.getDisplayCountry();
                    ServerEntry entry = new ServerEntry(
                        displayCountry,
                        TextHelper.newBuilderFrom("").append(servers.get(i).b()).toString(),
                        servers.get(i).a(),
                        servers.get(i));
                    
                    // Place recently used servers at their saved positions
                    if (recentCountries.contains(displayCountry)) {
                        try {
                            // If two servers share a display name, they map to the same slot, and
                            // the later one overwrites the earlier one.
                            int index = recentCountries.indexOf(entry.label);
                            serverTabData.servers[index] = entry;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (serverTabData.serverNames.contains(entry.key)) {
                        try {
                            // The match here is by key, but the slot lookup is by label. A label
                            // that was never saved gives -1, and the store throws. The catch
                            // prints the error, and the entry is still added to allServers below.
                            int index = recentCountries.indexOf(entry.label);
                            serverTabData.servers[index] = entry;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    
                    serverTabData.allServers.add(entry);
                }
                
                // Empty slots are skipped, so saved servers are appended in saved order.
                // filteredServers is not cleared first.
                for (ServerEntry server : serverTabData.servers) {
                    if (server != null) {
                        serverTabData.filteredServers.add(server);
                    }
                }
                
                // The servers are sorted by ServerEntry's natural order, after the slots are
                // filled, so the slot placement is unaffected.
                Collections.sort(serverTabData.allServers);
            }
            
            EventListener navigator = serverTabData.navigator;
            if (navigator != null) {
                navigator.onEvent(null, AppEvent.ON_LOAD_LIST);
            }
            
            proxy.registrationState = ServerStatus.LOADING_SERVER_SUCCESS;
            
            ConnectivityRegistry registry = ConnectivityRegistry.getInstance(proxy.context);
            for (ConnectivityObserver observer : registry.observers) {
                observer.unregister();
            }
            
            // The country is filled only when it is empty. It uses savedCountry unless AppConfig
            // says to ignore it or savedCountry is empty.
            if (proxy.country.equals("")) {
                if (!AppConfig.ignoreSavedCountry && !AppConfig.savedCountry.equals("")) {
                    proxy.country = AppConfig.savedCountry;
                } else {
                    proxy.country = "";
                }
            }
        }
    }

    @Override
    public void a(c.b.i.n.n error) {
        proxy.registrationState = ServerStatus.LOADING_SERVER_FAILURE;
    }
}
