// Stand-in for the VPN SDK backend's country (c.b.c.c.f.d_2), not served by any registry.
package c.b.c.c.f;

public class d_2 {
    public final String country;
    public final int servers;

    public d_2(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    /** The country code. */
    public String a() {
        return country;
    }

    /** The server count. */
    public int b() {
        return servers;
    }
}
