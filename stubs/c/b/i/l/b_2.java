// Stand-in for the VPN SDK's completion callback (c.b.i.l.b_2), not served by any registry.
package c.b.i.l;

import c.b.i.n.n;

public interface b_2 {

    void b();

    void a(n error);
}
