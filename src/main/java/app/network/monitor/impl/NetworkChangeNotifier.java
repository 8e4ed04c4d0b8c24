/*
 * Posted by NetworkMonitorImpl, this runnable copies the monitor's connected flag into the ready
 * flag of the proxy held by the monitor's listener. The listener must be a ProxyTaskListener,
 * because any other Listener implementation makes the cast throw ClassCastException when run
 * executes.
 */
package app.network.monitor.impl;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.network.monitor.ConnectivityObserver;
import app.proxy.tasks.ProxyTaskListener;

public class NetworkChangeNotifier implements Runnable {

    public final NetworkMonitorImpl monitor;

    public NetworkChangeNotifier(NetworkMonitorImpl monitor) {
        this.monitor = monitor;
    }

    @Override public void run() {
        ConnectivityObserver.Listener listener = monitor.listener;
        // The flag is read once, so the value written at the end is the same value tested here,
        // even if the receiver changes connected in the meantime.
        boolean isConnected = monitor.connected;
        if (isConnected) {
            // Type and subtype are read but do not change the reported state.
            NetworkInfo info = b.q.b0.a_2.w(monitor.context);
            if (info != null && info.isConnected()) {
                int networkType = info.getType();
                int subtype = info.getSubtype();
                if (networkType != ConnectivityManager.TYPE_WIFI && networkType == ConnectivityManager.TYPE_MOBILE) {
                    switch (subtype) {
                        default:
                            break;
                    }
                }
            }
        }

        ((ProxyTaskListener) listener).proxy.ready = isConnected;
    }
}
