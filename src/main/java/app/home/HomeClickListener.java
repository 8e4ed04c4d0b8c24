package app.home;

import android.view.View;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

/**
 *  Resets the proxy attempt count and opens the next view after a short delay.
 */
public class HomeClickListener implements View.OnClickListener {
    public final homeController controller;

    @Override
    public void onClick(View view) {
        proxyController proxy = this.controller.proxy;
        proxy.attempts = 0;
        // Navigation runs after a 700 ms delay with the current registration state.
        this.controller.navigator.onLoadState(700L, proxy.getRegistrationState(), this.controller.fragmentContainer);
    }

    public HomeClickListener(homeController controller) {
        this.controller = controller;
    }
}
