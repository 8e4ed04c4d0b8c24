// Stand-in for the VPN SDK's transport update (c.b.f.t2), not served by any registry.
package c.b.f;

import java.util.List;
import java.util.concurrent.Callable;

public class t2 implements Callable<Object> {
    public final k6 registrar;
    public final List<d6> transports;

    public t2(k6 registrar, List<d6> transports) {
        this.registrar = registrar;
        this.transports = transports;
    }

    @Override
    public Object call() {
        registrar.transports = transports;
        return null;
    }
}
