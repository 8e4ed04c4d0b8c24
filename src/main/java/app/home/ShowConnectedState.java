/*
 * Puts the home screen into its connected look. The pulse animation fades in and plays its
 * connected clip, the connect animation fades away, and the title, subtitle and label colours
 * change. The secondary container then replaces the progress area. Finally it asks the controller
 * to load an interstitial, and if one is already stored, it passes the activity to it and
 * registers InterstitialCloseCallback, which clears the stored ad.
 */
package app.home;

import android.view.View;

import app.text.helpers.TextHelper;
import c.g.b.b.a.y.a_2;
import free.proxy.vpn.ninja.lite.R;

/**
 *  Show the app interface with the text indicating that the device has successfully connected.
 */
public final class ShowConnectedState implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        controller.pulseAnimation.animate().alpha(1.0F).setDuration(1000L);
        controller.pulseAnimation.setAnimation(R.raw.ninjav2);
        controller.pulseAnimation.playAnimation();
        // Cancelling first drops any fade still running on the connect animation, such as the
        // fade-in from the connecting state, before it fades out.
        controller.connectAnimation.animate().cancel();
        controller.connectAnimation.animate().alpha(0.0F);
        controller.refreshUi();
        controller.buttonLabel.setBackgroundResource(R.drawable.button_white);
        TextHelper.setTextColorFromResource(controller.activity, R.color.colorRed, controller.buttonLabel);
        controller.titleText.setText(R.string.connection_success);
        controller.subtitleText.setText(R.string.success_browse_app);
        TextHelper.setTextColorFromResource(controller.activity, R.color.green, controller.subtitleText);
        controller.secondaryContainer.setVisibility(View.VISIBLE);
        controller.progressContainer.setVisibility(View.GONE);
        controller.loadInterstitialAd();
        controller.preferences.getBoolean("onconnected", false);
        controller.preferences.getBoolean("showonemore", false);
        // Only an ad stored by the time this line runs is used; when the field is null, nothing
        // more happens.
        a_2 interstitialAd = controller.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(controller.activity);
            controller.interstitialAd.b(new InterstitialCloseCallback(controller));
        }

    }

    public ShowConnectedState(MainScreenController screen) {
        this.screen = screen;
    }
}
