/*
 * On any click, resets the proxy's attempts count to 0, reads its registration state, and passes
 * that state, the value 500 and the fragment container to the navigator's onLoadState.
 */
package app.home;

import android.view.View;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import app.state.ServerStatus;

public final class ProxyClickHandler implements View.OnClickListener{

    public final homeController home;
    public ProxyClickHandler(homeController home){
	    this.home = home;
    }

    @Override
    public final void onClick(View v){
        home.proxy.attempts = 0;
        ServerStatus state = home.proxy.getRegistrationState();
        home.navigator.onLoadState(500, state, home.fragmentContainer);
    }

}
