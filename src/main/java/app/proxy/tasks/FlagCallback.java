/*
 * Success callback. Only while the proxy is CONNECTED, it posts ON_SET_FLAG_FORCED with a value
 * derived from the callback data through b.q.b0.a_2.z. In any other state, and on error, it does
 * nothing.
 */
package app.proxy.tasks;

import c.b.f.y5;

import app.state.ConnectionEvent;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

public class FlagCallback implements c.b.i.l.a_2 {

    public final proxyController proxy;

    public FlagCallback(proxyController controller) {
        this.proxy = controller;
    }

    @Override
    public void b(Object data) {
        y5 flagData = (y5) data;
        
        if (proxy.state == VpnState.CONNECTED) {
            proxy.postEvent(ConnectionEvent.ON_SET_FLAG_FORCED, 
                b.q.b0.a_2.z(flagData.d));
        }
    }

    @Override
    public void a(c.b.i.n.n error) {
    }
}
