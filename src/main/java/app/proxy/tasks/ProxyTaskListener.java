/*
 * Connectivity observer listener that keeps the proxy controller passed in at construction and
 * declares no methods of its own.
 */
package app.proxy.tasks;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

public final class ProxyTaskListener implements app.network.monitor.ConnectivityObserver.Listener {

    public final proxyController proxy;

    public ProxyTaskListener(proxyController proxyController) {
        this.proxy = proxyController;
    }
}
