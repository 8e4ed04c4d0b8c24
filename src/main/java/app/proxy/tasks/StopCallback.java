package app.proxy.tasks;

import app.util.AppUtils;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

/**
 * Result of a stop: both outcomes set isEnabled, unblocking stop handling in ConnectionMonitor.
 */
public class StopCallback implements c.b.i.l.b_2 {

    public final proxyController proxy;

    public StopCallback(proxyController controller) {
        this.proxy = controller;
    }

    @Override
    public void a(c.b.i.n.n error) {
        proxy.handler.isEnabled = true;
        proxy.handler.setRequest(AppUtils.getErrorMessage(error));
        proxy.connectedFlag = false;
    }

    @Override
    public void b() {
        proxy.handler.isEnabled = true;
    }
}
