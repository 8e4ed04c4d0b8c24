// Stand-in for a Play-services collection helper (c.g.b.c.a_2), not served by any registry.
package c.g.b.c;

public class a_2 {

    /** The value clamped to the int range. */
    public static int N(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
