/*
 * Runs when a connection succeeds. It stores the connected country on the controller and posts
 * ON_SET_FLAG. It moves the matching server to the front of the shared recent list in
 * ServerTabData.INSTANCE and copies that list into AppConfig.recentServers. It then posts an
 * ongoing notification naming the country, saves the recent labels under "rescent_countries" for
 * ServerListCallback to read on the next load, and rebuilds the server screen unless it is the
 * visible fragment. Errors are ignored.
 */
package app.proxy.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;

import c.b.f.y5;

import app.controllers.ControllerHolder;
import app.prefs.PreferenceBridge;
import app.server.views.ServerEntry;
import app.server.views.ServerTabData;
import app.state.AppConfig;
import app.state.ConnectionEvent;
import app.state.StorageAction;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;
import free.proxy.vpn.ninja.lite.application.splashManager.splash_controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ConnectedNotifier implements c.b.i.l.a_2 {
    public final proxyController proxy;

    public ConnectedNotifier(proxyController controller) {
        this.proxy = controller;
    }

    @Override
    public void b(Object connection) {
        y5 connectionData = (y5) connection;
        // The country is assigned before anything else because the later steps use it as the
        // lookup key, the Locale region and the fallback entry added to serverNames.
        proxy.country = b.q.b0.a_2.z(connectionData.d);
        proxy.postEvent(ConnectionEvent.ON_SET_FLAG, null);
        
        ServerTabData serverData = ServerTabData.INSTANCE;
        ServerEntry currentServer = null;
        
        // This is a linear search by key, and the first match wins. If nothing matches,
        // currentServer stays null and the country goes to serverNames instead.
        for (int i = 0; i < serverData.allServers.size(); i++) {
            if (proxy.country.equals(serverData.allServers.get(i).key)) {
                currentServer = serverData.allServers.get(i);
                break;
            }
        }
        
        if (currentServer != null) {
            // Move the connected server to the front of the recent list, keeping at most five entries
            boolean found = false;
            // A server that is already listed is only moved, so the size stays the same. A new
            // server is inserted at the front and the entry pushed to index 5 is dropped: with
            // [A,B,C,D,E], adding F gives [F,A,B,C,D,E], and remove(5) drops E.
            for (int i = 0; i < serverData.filteredServers.size(); i++) {
                if (currentServer.label.equals(serverData.filteredServers.get(i).label)) {
                    serverData.filteredServers.remove(i);
                    serverData.filteredServers.add(0, currentServer);
                    found = true;
                    break;
                }
            }
            if (!found) {
                serverData.filteredServers.add(0, currentServer);
                if (serverData.filteredServers.size() > 5) {
                    serverData.filteredServers.remove(5);
                }
            }
            // The list is cleared and refilled rather than replaced, so anything holding
            // AppConfig.recentServers sees the new order.
            AppConfig.recentServers.clear();
            AppConfig.recentServers.addAll(serverData.filteredServers);
        } else {
            // An unmatched country key is kept so that ServerListCallback can still recognise that
            // server when the list next loads.
            serverData.serverNames.add(proxy.country);
        }
        
        Intent intent = new Intent(proxy.homeScreen, splash_controller.class);
        // Tapping the notification reuses the splash screen rather than stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be sent only once, and request code 0 is fixed.
        PendingIntent pendingIntent = PendingIntent.getActivity(proxy.homeScreen, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        
        // The language is empty and only the region is set, so getDisplayCountry gives just the
        // country name in the default locale. For example, a region code "DE" gives "Germany"
        // under an English locale.
        Locale locale = new Locale("", proxy.country);
        
        // The channel is created only on API 26 and above and only while state is CONNECTED. Its
        // id "vpn_connected" must match the id given to the builder below.
        if (Build.VERSION.SDK_INT >= 26 && proxy.state == VpnState.CONNECTED) {
            NotificationChannel channel = new NotificationChannel(
                "vpn_connected", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            proxy.notificationManager = proxy.homeScreen.getSystemService(NotificationManager.class);
            proxy.notificationManager.createNotificationChannel(channel);
        }
        
        proxy.createNotificationChannel();
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(proxy.homeScreen, "vpn_connected");
        builder.setSmallIcon(R.drawable.ic_ninja);
        builder.setContentTitle("Ninja VPN");
        // Ongoing keeps the notification from being swiped away, and auto-cancel removes it when
        // it is tapped.
        builder.setOngoing(true);
        builder.setAutoCancel(true);
        builder.setContentText("Connected on " + locale.getDisplayCountry());
        builder.setColor(proxy.homeScreen.getResources().getColor(R.color.colorPrimary));
        builder.setContentIntent(pendingIntent);
        
        ((NotificationManager) proxy.homeScreen.getSystemService(Context.NOTIFICATION_SERVICE))
            .notify(proxy.notificationId, builder.build());
        
        // The labels are read after the reorder, so the saved order is front-first.
        // ServerListCallback uses each label's position as its slot index.
        ArrayList<String> recentCountries = new ArrayList<>();
        for (int i = 0; i < serverData.filteredServers.size(); i++) {
            recentCountries.add(serverData.filteredServers.get(i).label);
        }
        
        // The key and value are passed as a two-element list with SET_SET. ServerListCallback
        // reads the same key with GET_SET and an empty list as the default.
        PreferenceBridge.instance.dispatch(
            Arrays.asList("rescent_countries", recentCountries), 
            StorageAction.SET_SET);
        
        ControllerHolder holder = ControllerHolder.instance;
        serverController server = holder.serverController;
        // The screen refresh happens only when a serverController is registered in
        // ControllerHolder.
        if (server != null) {
            homeController home = holder.homeController;
            String serverClassName = server.getClass().getName();
            
            // Only the first fragment is checked. If the fragment manager holds no fragments,
            // get(0) throws.
            String fragmentClassName = home.getSupportFragmentManager().getFragments().get(0).getClass().getName();
            
            // The match is made on class names, by suffix.
            boolean matches = fragmentClassName.endsWith(serverClassName);
            
            // Refresh the server screen unless it is already the visible fragment
            if (!matches || home.fragmentContainer.getVisibility() != View.VISIBLE) {
                server.setupWindow();
                server.setupTabs();
            }
        }
    }

    /**
     * Error results are ignored, so nothing is recorded or shown.
     */
    @Override
    public void a(c.b.i.n.n error) {
    }
}
