package app.home;

import c.g.b.b.a.k_2;

/**
 *  Ad callback that drops the stored interstitial ad.
 */
public class InterstitialCloseCallback extends k_2 {
    public final MainScreenController screen;

    /**
     * Clearing the field makes later null checks treat the interstitial as not loaded.
     */
    @Override
    public void a() {
        this.screen.interstitialAd = null;
    }

    public InterstitialCloseCallback(MainScreenController screen) {
        this.screen = screen;
    }
}
