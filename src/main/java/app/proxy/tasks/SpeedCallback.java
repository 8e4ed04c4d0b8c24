/*
 * Receives two timestamps through its callback and stores them on the proxy controller as start
 * and last time; SpeedUpdater reads the last time back.
 */
package app.proxy.tasks;

import c.b.i.l.e_2;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

public final class SpeedCallback implements e_2 {

    public final proxyController proxy;

    public SpeedCallback(proxyController proxyController) {
        this.proxy = proxyController;
    }

    @Override
    public final void M(long startTime, long lastTime) {
        proxy.lastTime = lastTime;
        proxy.startTime = startTime;
    }
}
