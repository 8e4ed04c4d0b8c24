/*
 * Restyles the disconnect button for a positive or a neutral state and shows or hides the settings
 * button to match. It then posts an UpdateStatusText to the UI thread to show the label and
 * message in the stats panel. Unless forced, nothing happens when the footer already shows this
 * label.
 */
package app.home;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import free.proxy.vpn.ninja.lite.R;

/**
 *  Style the status panel and post its text update to the UI thread.
 */
public final class ApplyButtonBackground implements Runnable {
    public final boolean force;
    public final String label;
    public final MainScreenController screen;
    public final boolean positive;
    public final String message;

    @Override
    public final void run() {
        Drawable drawable;
        MainScreenController controller = this.screen;
        String label = this.label;
        boolean force = this.force;
        boolean positive = this.positive;
        String message = this.message;
        // The work runs when forced. Otherwise it runs only when the footer differs from the new
        // label and the header does not read Application Not Found, so repeating the current
        // footer text does nothing.
        if (force || !controller.footerLabel.getText().equals(label) && !controller.headerLabel.getText().equals("Application Not Found")) {
            drawable = null;
            if (positive) {
                controller.settingsButton.setVisibility(View.VISIBLE);
                Resources resources = controller.activity.getResources();
                try {
                    // A failed XML load leaves drawable null, and the button then keeps its
                    // current background.
                    drawable = Drawable.createFromXml(resources, resources.getXml(R.xml.sc_rounded_corner_positive));
                } catch (Exception e) {
                }
            } else {
                (controller.settingsButton).setVisibility(View.INVISIBLE);
                Resources resources = controller.activity.getResources();
                try {
                    drawable = Drawable.createFromXml(resources, resources.getXml(R.xml.sc_rounded_corner));
                } catch (Exception e) {
                }
            }

            if (drawable != null) {
                controller.disconnectButton.setBackground(drawable);
            }

            // The force flag is also stored as the controller's connecting state before the text
            // update is posted.
            controller.connecting = force;
            controller.activity.runOnUiThread(new UpdateStatusText(controller, label, message));
        }

    }

    public ApplyButtonBackground(MainScreenController screen, String label, boolean force, boolean positive, String message) {
        this.screen = screen;
        this.label = label;
        this.force = force;
        this.positive = positive;
        this.message = message;
    }
}
