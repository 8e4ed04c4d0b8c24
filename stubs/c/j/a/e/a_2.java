// Stand-in for the sliding root menu library's drag listener (c.j.a.e.a_2), not served by any registry.
package c.j.a.e;

public interface a_2 {

    /** progress: 0 closed, 1 open. */
    void a(float progress);
}
