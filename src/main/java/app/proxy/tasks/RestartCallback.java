package app.proxy.tasks;

import app.util.AppUtils;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

/**
 * Restart result: both outcomes mark the handler ready; failure also queues the error text for
 * reporting.
 */
public class RestartCallback implements c.b.i.l.b_2 {

    public final proxyController proxy;

    public RestartCallback(proxyController controller) {
        this.proxy = controller;
    }

    @Override
    public void a(c.b.i.n.n error) {
        proxy.handler.isReady = true;
        proxy.handler.setRequest(AppUtils.getErrorMessage(error));
        proxy.connectedFlag = false;
    }

    @Override
    public void b() {
        proxy.handler.isReady = true;
    }
}
