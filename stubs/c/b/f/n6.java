// Stand-in for the VPN SDK's VPN (c.b.f.n6), not served by any registry; v3 is the one there is.
package c.b.f;

public interface n6 {
}
