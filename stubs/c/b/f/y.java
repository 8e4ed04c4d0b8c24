// Stand-in for the VPN SDK's stop continuation (c.b.f.y), not served by any registry.
package c.b.f;

import c.b.a.h;
import c.b.a.j_2;

public class y implements h {
    public final v3 vpn;
    public final String reason;

    public y(v3 vpn, String reason) {
        this.vpn = vpn;
        this.reason = reason;
    }

    /** Answers the stop task. */
    @Override
    public Object a(j_2 task) {
        return vpn.stop();
    }
}
