/*
 * Clears the handler's enabled and request flags, then builds a chained call on the provider's
 * session with the "m_ui" string and StopCallback; nothing here catches exceptions.
 */
package app.proxy.tasks;

import c.b.a.j_2;
import c.b.f.c_2;
import c.b.f.n6;
import c.b.f.v3;
import c.b.f.y;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

/**
 * Stops the session and hands the result to a stop callback.
 */
public final class StopTask implements Runnable {

    public final proxyController proxy;

    public StopTask(proxyController proxyController) {
        this.proxy = proxyController;
    }

    @Override
    public final void run() {
        // Both flags are false before the chain starts, so they are already cleared when
        // StopCallback runs.
        proxy.handler.isEnabled = false;
        proxy.handler.hasRequest = false;
        n6 provider = proxy.sdk.a();
        StopCallback stopCallback = new StopCallback(proxy);
        v3 session = (v3) provider;
        session.f.d(0L).g(new y(session, "m_ui"), j_2.i, null)
                .e(new c_2(stopCallback), session.e, null);
    }

}
