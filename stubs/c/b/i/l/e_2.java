// Stand-in for the VPN SDK's traffic listener (c.b.i.l.e_2), not served by any registry.
package c.b.i.l;

public interface e_2 {

    void M(long first, long second);
}
