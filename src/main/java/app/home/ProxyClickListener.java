/*
 * Behaves exactly like ProxyClickHandler: it zeroes the proxy's attempts, then hands the
 * registration state, 500 and the fragment container to the navigator's onLoadState.
 */
package app.home;

import android.view.View;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import app.state.ServerStatus;

public class ProxyClickListener implements View.OnClickListener{

    public final homeController home;
    public ProxyClickListener(homeController home){
	    this.home = home;
	}
     
    @Override
    public void onClick(View v){
        home.proxy.attempts = 0;
        ServerStatus state = home.proxy.getRegistrationState();
        home.navigator.onLoadState(500, state, home.fragmentContainer);
    }

}
