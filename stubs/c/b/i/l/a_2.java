// Stand-in for the VPN SDK's result callback (c.b.i.l.a_2), not served by any registry.
package c.b.i.l;

import c.b.i.n.n;

public interface a_2 {

    void b(Object result);

    void a(n error);
}
