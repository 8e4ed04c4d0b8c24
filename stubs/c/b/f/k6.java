// Stand-in for the VPN SDK's registrar (c.b.f.k6), not served by any registry: records the
// registered instances and transports.
package c.b.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class k6 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final Map<String, n2> registered = new HashMap<>();
    public List<d6> transports = new ArrayList<>();
}
