/*
 * Switches the home screen to its disconnecting look. It follows ShowConnectingState with the same
 * container swap, white button background and loading clip, but uses disconnecting texts and a
 * black label colour.
 */
package app.home;

import android.view.View;

import app.text.helpers.TextHelper;
import free.proxy.vpn.ninja.lite.R;

/**
 *  Show the app interface with the text indicating that the device is disconnecting.
 */
public final class ShowDisconnectingState implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        controller.progressContainer.setVisibility(View.GONE);
        controller.secondaryContainer.setVisibility(View.VISIBLE);
        controller.titleText.setText(R.string.disconnecting);
        controller.subtitleText.setText(R.string.disconnecting_t2);
        controller.buttonLabel.setBackgroundResource(R.drawable.button_white);
        TextHelper.setTextColorFromResource(controller.activity, R.color.mat_black, controller.buttonLabel);
        // Cancelling first drops any fade still running on the connect animation, so this fade to
        // full opacity is the one that runs.
        controller.connectAnimation.animate().cancel();
        controller.connectAnimation.animate().alpha(1.0F);
        controller.connectAnimation.setAnimation(R.raw.loading);
        controller.connectAnimation.playAnimation();
        // Unlike ShowConnectingState, refreshUi runs here before the server country is cleared
        // rather than after.
        controller.refreshUi();
        controller.setServerCountry("");
    }

    public ShowDisconnectingState(MainScreenController screen) {
        this.screen = screen;
    }
}
