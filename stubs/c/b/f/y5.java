// Stand-in for the VPN SDK's connection status (c.b.f.y5), not served by any registry.
package c.b.f;

public class y5 {
    /** The connected country; empty when not connected. */
    public final String d;

    public y5(String d) {
        this.d = d;
    }
}
