/*
 * Shows a title in the footer label and a subtitle in the header label of the stats panel. When
 * the panel is fully opaque, only the two labels fade in again from zero. Otherwise the whole
 * panel is reset to transparent, made visible and faded in over 200 ms, and EnableStatusClicks
 * then turns its clicks back on.
 */
package app.home;

import android.view.View;

public final class UpdateStatusText implements Runnable {
    public final String title;
    public final String subtitle;
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        String title = this.title;
        String subtitle = this.subtitle;
        // Only an alpha of exactly 1.0 counts as shown; a panel caught mid-fade at 0.4 takes the
        // full panel path.
        if (!(controller.statsLayout.getAlpha() < 1.0F)) {
            controller.footerLabel.animate().cancel();
            controller.headerLabel.animate().cancel();
            controller.footerLabel.setAlpha(0.0F);
            controller.headerLabel.setAlpha(0.0F);
            controller.footerLabel.animate().alpha(1.0F);
            controller.headerLabel.animate().alpha(1.0F);
            controller.footerLabel.setText(title);
            controller.headerLabel.setText(subtitle);
        } else {
            controller.statsLayout.animate().cancel();
            controller.statsLayout.setAlpha(0.0F);
            // Clicks stay as they were until this fade finishes normally, because a cancelled fade
            // skips the end action.
            controller.statsLayout.animate().setDuration(200L).alpha(1.0F).withEndAction(new EnableStatusClicks(controller));
            controller.footerLabel.setText(title);
            controller.headerLabel.setText(subtitle);
            controller.statsLayout.setVisibility(View.VISIBLE);
        }

    }

    public UpdateStatusText(MainScreenController screen, String title, String subtitle) {
        this.screen = screen;
        this.title = title;
        this.subtitle = subtitle;
    }
}
