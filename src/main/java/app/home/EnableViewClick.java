package app.home;

/**
 *  Let the connect button take clicks again.
 */
public final class EnableViewClick implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        this.screen.connectButton.setClickable(true);
    }

    public EnableViewClick(MainScreenController screen) {
        this.screen = screen;
    }
}
