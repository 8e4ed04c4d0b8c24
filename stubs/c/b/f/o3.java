// Stand-in for the VPN SDK's config holder (c.b.f.o3), not served by any registry.
package c.b.f;

import c.b.a.m;

public class o3 {
    public final m a = new m();
}
