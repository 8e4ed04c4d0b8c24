/*
 * Returns the home screen to its offline look. The tagline and offline text show in black, and the
 * button gets a white label on its connect background. The connect animation fades out while the
 * pulse animation fades in over 1000 ms and plays its offline clip. It then asks for an
 * interstitial and passes the activity to any one already stored, or logs a debug line when none
 * is ready.
 */
package app.home;

import android.util.Log;

import app.text.helpers.TextHelper;
import c.g.b.b.a.y.a_2;
import free.proxy.vpn.ninja.lite.R;

/**
 *  Show the application interface in a disconnected state.
 */
public final class ShowOfflineState implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        TextHelper.setTextColorFromResource(controller.activity, R.color.mat_black, controller.subtitleText);
        controller.titleText.setText(R.string.best_browsing_gaming_experience);
        TextHelper.setTextColorFromResource(controller.activity, R.color.mat_black, controller.subtitleText);
        controller.subtitleText.setText(R.string.offline);
        TextHelper.setTextColorFromResource(controller.activity, R.color.white, controller.buttonLabel);
        controller.buttonLabel.setBackgroundResource(R.drawable.button_connect);
        // Cancelling first stops a running loading fade-in from the connecting or disconnecting
        // state before the fade-out starts.
        controller.connectAnimation.animate().cancel();
        controller.connectAnimation.animate().alpha(0.0F);
        controller.pulseAnimation.animate().alpha(1.0F).setDuration(1000L);
        controller.pulseAnimation.setAnimation(R.raw.ninjav1);
        controller.pulseAnimation.playAnimation();
        controller.refreshUi();
        controller.loadInterstitialAd();
        // Unlike ShowConnectedState, no close callback is registered here, so this path leaves the
        // stored ad reference in place.
        a_2 interstitialAd = controller.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(controller.activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    public ShowOfflineState(MainScreenController screen) {
        this.screen = screen;
    }
}
