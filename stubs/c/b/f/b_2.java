// Stand-in for the VPN SDK's continuation (c.b.f.b_2), not served by any registry: hands the
// task's value or failure to a result callback.
package c.b.f;

import c.b.a.h;
import c.b.a.j_2;
import c.b.i.l.a_2;

public class b_2 implements h {
    public final a_2 callback;

    public b_2(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public Object a(j_2 task) {
        if (task.error != null) {
            callback.a(task.error);
        } else {
            callback.b(task.result);
        }
        return null;
    }
}
