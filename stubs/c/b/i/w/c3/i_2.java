// Stand-in for the VPN SDK's class spec (c.b.i.w.c3.i_2), not served by any registry.
package c.b.i.w.c3;

public class i_2 {
    public final Class<?> type;

    public i_2(Class<?> type) {
        this.type = type;
    }

    public static i_2 b(Class<?> type) {
        return new i_2(type);
    }
}
