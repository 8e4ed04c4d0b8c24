// Stand-in for the VPN SDK's transport entry (c.b.f.d6), not served by any registry.
package c.b.f;

import c.b.i.w.c3.i_2;

public class d6 {
    public final String name;
    public final i_2 factory;
    public final i_2 credentials;

    public d6(String name, i_2 factory, i_2 credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }
}
