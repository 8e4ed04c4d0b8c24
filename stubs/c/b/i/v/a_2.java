// Stand-in for the VPN SDK's config continuation (c.b.i.v.a_2), not served by any registry: hands
// the task's outcome to the holder's task.
package c.b.i.v;

import c.b.a.h;
import c.b.a.j_2;
import c.b.f.o3;

public class a_2 implements h {
    public final o3 holder;

    public a_2(o3 holder) {
        this.holder = holder;
    }

    @Override
    public Object a(j_2 task) {
        holder.a.a.finish(task.result, task.error);
        return null;
    }
}
