/*
 * Handles a click on any view it is attached to by closing the home controller's rating popup.
 */
package app.home;

import android.view.View;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

public class DismissClickListener implements View.OnClickListener{

    public final homeController home;
    public DismissClickListener(homeController home){
	    this.home = home;
	}

    @Override
    public void onClick(View v){
        home.ratePopup.dismiss();
    }

}
