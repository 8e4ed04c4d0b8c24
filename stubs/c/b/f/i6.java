// Stand-in for the VPN SDK's config builder (c.b.f.i6), not served by any registry.
package c.b.f;

public class i6 {
}
