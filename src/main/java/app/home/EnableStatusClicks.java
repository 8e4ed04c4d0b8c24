/*
 * Turns clicks back on for the stats panel and its two inner controls, and UpdateStatusText uses
 * it as the end action of its fade-in. FadeOutPanel turns the same three views off.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 *  Enable clicking on the status text.
 */
public final class EnableStatusClicks implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        // This expects the panel's first child to be a ConstraintLayout with at least three
        // children, since the second and third are reached by index.
        controller.statsLayout.setClickable(true);
        ((ConstraintLayout) controller.statsLayout.getChildAt(0)).getChildAt(1).setClickable(true);
        ((ConstraintLayout) controller.statsLayout.getChildAt(0)).getChildAt(2).setClickable(true);
    }

    public EnableStatusClicks(MainScreenController screen) {
        this.screen = screen;
    }
}
