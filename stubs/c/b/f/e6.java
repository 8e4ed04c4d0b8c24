// Stand-in for the VPN SDK's state listener registry (c.b.f.e6), not served by any registry.
package c.b.f;

import c.b.i.l.h_2;

public class e6 {

    public static void a(h_2 listener) {
        l6.c().listeners.add(listener);
    }
}
