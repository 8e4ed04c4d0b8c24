// Stand-in for a Play-services logging helper (c.g.b.b.a.v.a_2), not served by any registry.
package c.g.b.b.a.v;

import android.util.Log;

public class a_2 {

    public static void o2(String message, Throwable tr) {
        Log.e("Ads", message, tr);
    }
}
