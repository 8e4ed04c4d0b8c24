/*
 * Receives the result of an interstitial ad load and stores it on the server controller, where
 * ServerAdClickListener reads it on click.
 */
package app.server.views;

import android.util.Log;

import c.g.b.b.a.l;
import c.g.b.b.a.y.a_2;
import c.g.b.b.a.y.b_2;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

public class ServerAdLoadCallback extends b_2 {
    public final serverController controller;

    @Override
    public void a(l loadAdError) {
        Log.i("ContentValues", loadAdError.b);
        // Nulling the field on failure sends the click listener down its no-ad path instead of
        // reusing an earlier ad.
        this.controller.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAdObject) {
        this.controller.interstitialAd = (a_2) interstitialAdObject;
        Log.i("ContentValues", "onAdLoaded");
    }

    public ServerAdLoadCallback(serverController controller) {
        this.controller = controller;
    }
}
