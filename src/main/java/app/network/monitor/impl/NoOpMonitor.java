/*
 * A connectivity observer whose register and unregister calls do nothing and keep no state.
 */
package app.network.monitor.impl;

import app.network.monitor.ConnectivityObserver;

public class NoOpMonitor implements ConnectivityObserver {

    @Override
    public void register() {


    }

    @Override
    public void unregister() {

    }
}
