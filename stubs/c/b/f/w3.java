// Stand-in for the VPN SDK's delay (c.b.f.w3), not served by any registry.
package c.b.f;

import c.b.a.j_2;

public class w3 {

    /** A task that finishes after the delay in milliseconds. */
    public j_2 d(long delay) {
        return j_2.a(() -> {
            Thread.sleep(delay);
            return null;
        }, j_2.i);
    }
}
