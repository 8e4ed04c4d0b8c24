// Stand-in for the ads SDK's ad request (c.g.b.b.a.e_2), not served by any registry.
package c.g.b.b.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
    }
}
