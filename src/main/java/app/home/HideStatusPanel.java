/*
 * Final step of FadeOutPanel: it takes the stats panel out of the layout and empties both labels.
 * ApplyButtonBackground's footer check then treats any non-empty label as a change.
 */
package app.home;

import android.view.View;

/**
 *  Hide the status panel.
 */
public final class HideStatusPanel implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        controller.statsLayout.setVisibility(View.GONE);
        controller.footerLabel.setText("");
        controller.headerLabel.setText("");
    }

    public HideStatusPanel(MainScreenController screen) {
        this.screen = screen;
    }
}
