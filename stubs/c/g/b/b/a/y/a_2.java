// Stand-in for the ads SDK's interstitial ad (c.g.b.b.a.y.a_2), not served by any registry.
// No ad service: a load answers with an ad on the main thread, and a shown ad reports itself dismissed.
package c.g.b.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.g.b.b.a.e_2;
import c.g.b.b.a.k_2;

public class a_2 {
    public k_2 c;

    public static void a(Context context, String unitId, e_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(new a_2());
            }
        });
    }

    public void b(k_2 callback) {
        this.c = callback;
    }

    /** Shows the ad; it is dismissed straight afterwards. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (c != null) {
                    c.a();
                }
            }
        });
    }
}
