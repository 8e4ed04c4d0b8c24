/*
 * Handles a click on the rating prompt by storing "rate" as true in preferences, opening the store
 * listing and closing the popup.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

public class RateClickListener implements View.OnClickListener{

    public final homeController home;
    public final SharedPreferences.Editor editor;
    public RateClickListener(homeController home, SharedPreferences.Editor editor){
	    this.home = home;
		this.editor = editor;
	}

    @Override
    public void onClick(View v){
        // apply updates memory at once and writes to disk in the background. The flag is stored
        // before any store page opens, so it stays true even if opening fails.
        editor.putBoolean("rate", true); editor.apply();
        // Without an app for market links, the same page opens through the web store URL.
        try {
            home.navigator.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.free.vpn.ninja")));
        } catch (ActivityNotFoundException e) {
            // If this fallback also finds no handler, the ActivityNotFoundException propagates and
            // the popup stays open.
            home.navigator.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.free.vpn.ninja")));
        }
        home.ratePopup.dismiss();
    }

}
