// Stand-in for the VPN SDK's config continuation (c.b.a.k_2), not served by any registry: answers
// the task's value, or the defaults when it has none.
package c.b.a;

public class k_2 implements h {
    public final j_2 task;
    public final Object defaults;

    public k_2(j_2 task, Object key, Object defaults) {
        this.task = task;
        this.defaults = defaults;
    }

    @Override
    public Object a(j_2 finished) {
        Object value = task.result != null ? task.result : defaults;
        return j_2.a(() -> value, Runnable::run);
    }
}
