// Stand-in for the VPN SDK's continuation (c.b.f.c_2), not served by any registry: tells a
// completion callback whether the task succeeded.
package c.b.f;

import c.b.a.h;
import c.b.a.j_2;

public class c_2 implements h {
    public final c.b.i.l.b_2 callback;

    public c_2(c.b.i.l.b_2 callback) {
        this.callback = callback;
    }

    @Override
    public Object a(j_2 task) {
        if (task.error != null) {
            callback.a(task.error);
        } else {
            callback.b();
        }
        return null;
    }
}
