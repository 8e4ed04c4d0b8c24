/*
 * Switches the home screen to its connecting look. It hides the progress area, shows the secondary
 * container, sets the connecting texts and turns the button label green on a white background. The
 * loading clip plays on the connect animation at full opacity, and the server country is cleared
 * before the UI is refreshed.
 */
package app.home;

import android.view.View;

import app.text.helpers.TextHelper;
import free.proxy.vpn.ninja.lite.R;

/**
 *  Show the app interface in the connecting state.
 */
public final class ShowConnectingState implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        controller.progressContainer.setVisibility(View.GONE);
        controller.secondaryContainer.setVisibility(View.VISIBLE);
        controller.titleText.setText(R.string.connecting);
        controller.subtitleText.setText(R.string.preparing);
        controller.buttonLabel.setBackgroundResource(R.drawable.button_white);
        TextHelper.setTextColorFromResource(controller.activity, R.color.green, controller.buttonLabel);
        // Cancelling first drops any fade-out still running on this view, such as the one from the
        // connected or offline state, before the fade-in is set.
        controller.connectAnimation.animate().cancel();
        controller.connectAnimation.animate().alpha(1.0F);
        controller.connectAnimation.setAnimation(R.raw.loading);
        controller.connectAnimation.playAnimation();
        controller.setServerCountry("");
        controller.refreshUi();
    }

    public ShowConnectingState(MainScreenController screen) {
        this.screen = screen;
    }
}
