// Stand-in for the VPN SDK's process-wide locator (c.b.f.l6), not served by any registry. It keeps
// the VPN state and the connected country, and tells the state listeners of every change.
package c.b.f;

import android.os.Handler;
import android.os.Looper;

import c.b.a.j_2;
import c.b.i.l.e_2;
import c.b.i.l.g_2;
import c.b.i.l.h_2;
import c.b.i.w.t2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class l6 {
    public static final l6 instance = new l6();
    /** Runs on the main thread. */
    public static final Executor l_2 = command -> new Handler(Looper.getMainLooper()).post(command);

    public final k6 i = new k6();
    public final List<g_2> c_4 = new ArrayList<>();
    public final List<e_2> d = new ArrayList<>();
    public final p5 g = new p5();
    public final List<h_2> listeners = new CopyOnWriteArrayList<>();
    public t2 state = t2.IDLE;
    public String country = "";

    public static l6 c() {
        return instance;
    }

    /** The status of the current connection. */
    public synchronized j_2 d() {
        y5 status = new y5(country);
        return j_2.a(() -> status, j_2.i);
    }

    public void setState(t2 state, String country) {
        synchronized (this) {
            this.state = state;
            this.country = country;
        }
        for (h_2 listener : listeners) {
            l_2.execute(() -> listener.q0(state));
        }
    }
}
