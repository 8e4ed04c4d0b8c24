// Stand-in for the sliding root menu library's layout interface (c.j.a.b_2), not served by any registry.
package c.j.a;

public interface b_2 {

    /**
     * Moves the menu to progress (0 closed, 1 open), animated or at once.
     */
    void b(boolean animated, float progress);
}
