// Stand-in for the VPN SDK's VPN state listener (c.b.i.l.h_2), not served by any registry.
package c.b.i.l;

import c.b.i.n.n;
import c.b.i.w.t2;

public interface h_2 {

    /** The VPN state changed. */
    void q0(t2 state);

    void r0(n error);
}
