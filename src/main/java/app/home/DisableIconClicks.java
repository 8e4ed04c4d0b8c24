/*
 * Task that makes the controller's clickable icon ignore taps; its body matches
 * DisableIconClicksLater.
 */
package app.home;

/**
 *  Disable clicking on the icon.
 */
public final class DisableIconClicks implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        this.screen.clickableIcon.setClickable(false);
    }

    public DisableIconClicks(MainScreenController screen) {
        this.screen = screen;
    }
}
