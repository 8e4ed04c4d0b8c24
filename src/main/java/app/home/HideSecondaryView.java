/*
 * Task that makes the controller's close icon invisible; unlike GONE, the icon still keeps its
 * space in the layout.
 */
package app.home;

import android.view.View;

/**
 *  Make the close icon invisible.
 */
public final class HideSecondaryView implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        this.screen.closeIcon.setVisibility(View.INVISIBLE);
    }

    public HideSecondaryView(MainScreenController screen) {
        this.screen = screen;
    }
}
