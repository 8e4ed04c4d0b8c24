// Stand-in for the VPN SDK's continuation (c.b.f.c2), not served by any registry: reports the
// traffic to the listener, which is none as there is no tunnel.
package c.b.f;

import c.b.a.h;
import c.b.a.j_2;
import c.b.i.l.e_2;

public class c2 implements h {
    public final e_2 listener;

    public c2(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object a(j_2 task) {
        listener.M(0L, 0L);
        return null;
    }
}
