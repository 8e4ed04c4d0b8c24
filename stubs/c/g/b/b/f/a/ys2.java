// Stand-in for a Play-services list helper (c.g.b.b.f.a.ys2), not served by any registry. Plain: does nothing.
package c.g.b.b.f.a;

import java.util.List;

public class ys2 {

    public static void l1(String name, int index, List list) {
    }
}
