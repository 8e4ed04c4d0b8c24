// Stand-in for the VPN SDK backend's countries answer (c.b.c.c.i.a_2), not served by any registry.
package c.b.c.c.i;

import c.b.c.c.f.d_2;

import java.util.List;

public class a_2 {
    public final List<d_2> countries;

    public a_2(List<d_2> countries) {
        this.countries = countries;
    }

    public List<d_2> a() {
        return countries;
    }
}
