// Stand-in for the ads SDK's full-screen content callback (c.g.b.b.a.k_2), not served by any registry.
package c.g.b.b.a;

public abstract class k_2 {

    /** The ad was dismissed. */
    public abstract void a();
}
