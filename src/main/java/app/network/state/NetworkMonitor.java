/*
 * A network component whose constructor creates a NetworkStateCallback and keeps no reference to
 * it. The callback's onAvailable and onLost overrides have empty bodies, so network events produce
 * no effect through it.
 */
package app.network.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkMonitor implements NetworkComponent {

    public NetworkMonitor(Context context) {

        NetworkStateCallback callback = new NetworkStateCallback();
    }

    public static class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {

        }

        @Override
        public void onLost(Network network) {

        }
    }
}
