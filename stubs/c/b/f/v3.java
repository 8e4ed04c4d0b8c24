// Stand-in for the VPN SDK's VPN (c.b.f.v3), not served by any registry. No tunnel: a start or
// restart for a country the backend serves moves the state through CONNECTING_VPN to CONNECTED,
// a stop through DISCONNECTING to IDLE; the callbacks are answered on the main thread.
package c.b.f;

import c.b.a.j_2;
import c.b.c.c.f.d_2;
import c.b.i.n.n;
import c.b.i.w.t2;

import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class v3 implements n6 {
    public final Executor e = Executors.newSingleThreadExecutor();
    public final w3 f = new w3();
    public final f6 backend;

    public v3(f6 backend) {
        this.backend = backend;
    }

    /** Starts a session. */
    public void b(SessionConfig config, c.b.i.l.b_2 callback) {
        j_2.a(() -> connect(config.country), e).e(new d3(callback), l6.l_2, null);
    }

    /** Restarts the session on another country. */
    public void a(SessionConfig config, c.b.i.l.b_2 callback) {
        j_2.a(() -> {
            if (l6.c().state == t2.IDLE) {
                throw new n("wrong state", new IllegalStateException("wrong state to restart: IDLE"));
            }
            return connect(config.country);
        }, e).e(new d3(callback), l6.l_2, null);
    }

    public j_2 stop() {
        return j_2.a(() -> {
            if (l6.c().state == t2.IDLE) {
                throw new n("wrong state", new IllegalStateException("wrong state to stop: IDLE"));
            }
            l6.c().setState(t2.DISCONNECTING, "");
            l6.c().setState(t2.IDLE, "");
            return null;
        }, e);
    }

    public Object connect(String country) throws Exception {
        boolean served = false;
        for (d_2 entry : backend.countries()) {
            served |= entry.a().equalsIgnoreCase(country);
        }
        if (!served) {
            throw new n("Session not started", new IllegalArgumentException("Country '" + country + "' is not served"));
        }
        l6.c().setState(t2.CONNECTING_VPN, "");
        l6.c().setState(t2.CONNECTED, country);
        return null;
    }
}
