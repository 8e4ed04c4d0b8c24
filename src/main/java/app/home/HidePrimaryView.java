/*
 * Task that makes the controller's ad frame invisible; unlike GONE, the frame still keeps its
 * space in the layout.
 */
package app.home;

import android.view.View;

/**
 *  Make the ad frame invisible.
 */
public final class HidePrimaryView implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        this.screen.adFrame.setVisibility(View.INVISIBLE);
    }

    public HidePrimaryView(MainScreenController screen) {
        this.screen = screen;
    }
}
