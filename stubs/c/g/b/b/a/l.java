// Stand-in for the ads SDK's load error (c.g.b.b.a.l), not served by any registry.
package c.g.b.b.a;

public class l {
    /** The error message. */
    public String b;
}
