/*
 * Hides the stats panel. It turns off clicks on the panel and its two inner controls, fades it out
 * over 200 ms, and then lets HideStatusPanel remove it and clear its labels.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 *  Fade out the detail panel and stop it from taking clicks.
 */
public final class FadeOutPanel implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        // A cancelled ViewPropertyAnimator skips its end action, so an unfinished UpdateStatusText
        // fade-in cannot turn clicks back on through EnableStatusClicks.
        controller.statsLayout.animate().cancel();
        controller.statsLayout.setClickable(false);
        ((ConstraintLayout) controller.statsLayout.getChildAt(0)).getChildAt(1).setClickable(false);
        ((ConstraintLayout) controller.statsLayout.getChildAt(0)).getChildAt(2).setClickable(false);
        controller.statsLayout.animate().setDuration(200L).alpha(0.0F).withEndAction(new HideStatusPanel(controller));
    }

    public FadeOutPanel(MainScreenController screen) {
        this.screen = screen;
    }
}
