/*
 * Task that turns off clicks on the controller's clickable icon; its body matches
 * DisableIconClicks.
 */
package app.home;

/**
 *  Disable clicking on the icon.
 */
public final class DisableIconClicksLater implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        this.screen.clickableIcon.setClickable(false);
    }

    public DisableIconClicksLater(MainScreenController screen) {
        this.screen = screen;
    }
}
