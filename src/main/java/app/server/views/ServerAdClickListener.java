/*
 * On click, if the controller holds an interstitial ad, the switch to a random server and the quit
 * wait for the callback passed to that ad. Otherwise both run at once.
 */
package app.server.views;

import android.util.Log;
import android.view.View;

import c.g.b.b.a.k_2;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

public class ServerAdClickListener implements View.OnClickListener {
    public final serverController controller;

    @Override
    public void onClick(View v) {
        // ServerAdLoadCallback sets this field when a load succeeds and nulls it when a load
        // fails.
        if (this.controller.interstitialAd != null) {
            this.controller.interstitialAd.d(this.controller.getActivity());
            this.controller.interstitialAd.b(new k_2() {
                @Override
                public void a() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");

                    // In both branches the server change is called before the quit, so it is
                    // requested before the navigator handles GENERIC_QUIT.
                    proxyController.instance.changeToRandomServer();
                    controller.quitHandler.quit();

                }

            });
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            proxyController.instance.changeToRandomServer();
            this.controller.quitHandler.quit();
        }
    }

    public ServerAdClickListener(serverController controller) {
        this.controller = controller;
    }
}
