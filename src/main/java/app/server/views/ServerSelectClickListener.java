/*
 * Handles a tap on a server row. It picks a random server when the entry has no info; otherwise it
 * either switches the home connection to that server or saves it as the default. Every path ends
 * by calling onBackPressed on the activity reached through the holder's adapter.
 */
package app.server.views;

import android.view.View;

import app.controllers.ControllerHolder;
import app.prefs.PreferenceBridge;
import app.state.AppConfig;
import app.state.ConnectAction;
import app.state.ConnectionEvent;
import app.state.StorageAction;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverListAdapter;

import java.util.Arrays;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final ServerEntry entry;

    public final serverListAdapter.ServerViewHolder holder;
    @Override
    public final void onClick(View view) {
        select:
        {
            c.b.c.c.f.d_2 server = entry.info;
            // With no info there is no server to read, so a random server is chosen instead.
            if (server == null) {
                proxyController.instance.changeToRandomServer();
                break select;
            }

            // When isOptimalShown is false, the choice reconnects right away. When it is true, the
            // code only updates the default and reconnects if the default changed.
            if (!serverListAdapter.isOptimalShown) {
                proxyController instance = proxyController.instance;
                instance.country = server.a();
                homeController home = ControllerHolder.instance.homeController;
                String country = entry.info.a();
                proxyController controller = home.proxy;
                controller.homeScreen.showHomeScreen();
                controller.optimalServer = false;
                controller.country = country;
                // optimalServer is cleared and country is set before ON_CONNECTING is posted and
                // CHANGE_SERVER is handled, and all of this happens before reconnect.
                controller.postEvent(ConnectionEvent.ON_CONNECTING, null);
                controller.handleAction(ConnectAction.CHANGE_SERVER);
                instance.reconnect(true);
            } else {

                proxyController instance = proxyController.instance;
                // prevServer is read before the default is overwritten because it is compared
                // afterward.
                String prevServer = instance.getSelectedServer();
                AppConfig.defaultServer = entry.info.a();
                instance.country = AppConfig.defaultServer;
                // The new default is also saved under default_server through the preference
                // bridge.
                PreferenceBridge.instance.dispatch(Arrays.asList(new Object[]{"default_server", AppConfig.defaultServer}), StorageAction.SET_STRING);
                AppConfig.serverChangePending = false;

                // reconnect runs only when the default actually changed, so choosing the
                // current server again does nothing.
                if (!prevServer.equals(AppConfig.defaultServer)) {
                    instance.reconnect(true);
                }
            }
        }

        this.holder.adapter.activity.getActivity().onBackPressed();

    }

    public ServerSelectClickListener(serverListAdapter.ServerViewHolder holder, ServerEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }
}
