/*
 * Tracks whether the device is connected by listening for CONNECTIVITY_ACTION broadcasts and
 * recomputing the state from the context and networkType through a helper. register seeds
 * connected, posts an initial NetworkChangeNotifier and then attaches the receiver. unregister
 * detaches the receiver. Every notifier goes through a main-looper handler, so listener updates
 * run on the main thread.
 */
package app.network.monitor.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.network.monitor.ConnectivityObserver;

public class NetworkMonitorImpl implements ConnectivityObserver {

    public final Context context;
    public final Listener listener;
    public final int networkType;
    /**
     * Bound to the main looper, so each posted NetworkChangeNotifier runs on the main thread no
     * matter where the post came from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BroadcastReceiver receiver =
            new BroadcastReceiver() {
                @Override public void onReceive(Context ctx, Intent intent) {
                    boolean wasConnected = connected;
                    connected = b.q.b0.a_2.I(ctx, networkType);
                    // Only a change of state posts a notifier. For example, false to true posts
                    // one, while a repeated broadcast that leaves connected true posts nothing.
                    if (wasConnected != connected) {
                        Log.i("Monitor", "Network change");
                        handler.post(new NetworkChangeNotifier(NetworkMonitorImpl.this));
                    }
                }
            };

    public boolean connected;
    public boolean registered;

    public NetworkMonitorImpl(Context context, ConnectivityObserver.Listener listener, int networkType) {
        this.context = context;
        this.listener = listener;
        this.networkType = networkType;
    }

    @Override public void register() {
        // Repeated register calls return early, so the receiver is never registered twice and the
        // initial notification is not posted again.
        if (registered) {
            return;
        }

        Log.i("Monitor", "Registering");
        connected = b.q.b0.a_2.I(context, networkType);
        Log.i("Monitor", "Network change");

        // Notify the initial connectivity state.
        handler.post(new NetworkChangeNotifier(this));

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    @Override public void unregister() {
        // Skips unregisterReceiver when the receiver is not registered, because Android throws
        // IllegalArgumentException for a receiver it does not know.
        if (!registered) {
            return;
        }

        Log.i("Monitor", "Unregistering");
        context.unregisterReceiver(receiver);
        registered = false;
    }
}
