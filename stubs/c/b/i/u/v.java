// Stand-in for the VPN SDK's config store (c.b.i.u.v), not served by any registry. It stores
// nothing, so its task answers no config and the caller falls back to the defaults.
package c.b.i.u;

import c.b.a.j_2;

import java.util.concurrent.Executor;

public class v {
    public final Executor p_2 = j_2.i;
    public final Executor o_2 = j_2.i;

    /** The stored config. */
    public j_2 a() {
        return j_2.a(() -> null, p_2);
    }
}
