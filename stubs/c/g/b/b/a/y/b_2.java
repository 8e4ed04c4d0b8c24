// Stand-in for the ads SDK's interstitial load callback (c.g.b.b.a.y.b_2), not served by any registry.
package c.g.b.b.a.y;

import c.g.b.b.a.l;

public abstract class b_2 {

    /** The load failed. */
    public abstract void a(l loadAdError);

    /** The load answered with an interstitial (a_2). */
    public abstract void b(Object interstitialAd);
}
