// Stand-in for the VPN SDK's config (c.b.i.u.l), not served by any registry.
package c.b.i.u;

public class l {
    /** The defaults. */
    public static final l a = new l();
}
