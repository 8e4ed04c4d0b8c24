// Stand-in for the VPN SDK's instance (c.b.f.g6), not served by any registry.
package c.b.f;

import java.util.HashMap;
import java.util.Map;

public abstract class g6 {
    /** The instances by name. */
    public static final Map<String, g6> a = new HashMap<>();

    /** The backend. */
    public abstract f6 b();

    /** The VPN. */
    public abstract n6 a();
}
