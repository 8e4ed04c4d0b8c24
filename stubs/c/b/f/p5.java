// Stand-in for the VPN SDK's config source (c.b.f.p5), not served by any registry.
package c.b.f;

import c.b.i.u.v;

public class p5 {
    public final v a = new v();
}
