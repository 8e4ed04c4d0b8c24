// Stand-in for the VPN SDK's task (c.b.a.j_2), not served by any registry. A task finishes once;
// the continuations added to it run on the executor they are given once it has finished.
package c.b.a;

import c.b.i.n.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class j_2 {
    /** The background executor. */
    public static final Executor i = Executors.newCachedThreadPool();

    public Object result;
    public n error;
    public boolean done;
    public final List<Runnable> waiting = new ArrayList<>();

    /** Runs the callable on the executor; the task finishes with its value or its exception. */
    public static j_2 a(Callable<?> callable, Executor executor) {
        j_2 task = new j_2();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    /** Once this task has finished, runs the continuation on the executor; its value finishes the new task. */
    public j_2 e(h continuation, Executor executor, Object token) {
        j_2 next = new j_2();
        whenDone(() -> executor.execute(() -> {
            try {
                next.finish(continuation.a(this), null);
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** Like e, but the continuation answers a task, and the new task finishes as that task does. */
    public j_2 g(h continuation, Executor executor, Object token) {
        j_2 next = new j_2();
        whenDone(() -> executor.execute(() -> {
            try {
                j_2 inner = (j_2) continuation.a(this);
                inner.whenDone(() -> next.finish(inner.result, inner.error));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** Any failure is kept as the SDK's exception, with the original as its cause. */
    public void finish(Object result, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            this.result = result;
            this.error = error == null || error instanceof n ? (n) error : new n(error.toString(), error);
            done = true;
            run = new ArrayList<>(waiting);
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    public void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
