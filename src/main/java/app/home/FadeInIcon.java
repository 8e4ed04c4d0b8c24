/*
 * Fades the thunder icon to full opacity over 350 ms and swaps in the given drawable. The drawable
 * is set right after the fade starts, so the new image shows while it fades in.
 */
package app.home;

import android.graphics.drawable.Drawable;

/**
 *  Fade in the icon on-screen.
 */
public final class FadeInIcon implements Runnable {
    public final Drawable icon;
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        Drawable icon = this.icon;
        (controller.thunderIcon.animate()).setDuration(350L).alpha(1.0F).start();
        controller.thunderIcon.setImageDrawable(icon);
    }

    public FadeInIcon(MainScreenController screen, Drawable icon) {
        this.screen = screen;
        this.icon = icon;
    }
}
