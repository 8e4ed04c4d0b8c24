// Stand-in for the sliding root menu library's state listener (c.j.a.e.b_2), not served by any registry.
package c.j.a.e;

public interface b_2 {

    /** The menu has opened. */
    void b();

    /** The menu has closed. */
    void c();
}
