// Stand-in for the VPN SDK backend's sign-in method (c.b.c.c.d.a_2), not served by any registry.
package c.b.c.c.d;

public class a_2 {
    public final String method;

    public a_2(String method) {
        this.method = method;
    }
}
