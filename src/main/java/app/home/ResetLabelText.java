/*
 * Second half of AnimateTextSwap: after the label has faded out, it sets the current button text
 * and fades the label back in over 400 ms.
 */
package app.home;

public final class ResetLabelText implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        controller.buttonLabel.setText(controller.buttonText);
        (controller.buttonLabel.animate()).setDuration(400L).alpha(1.0F);
    }

    public ResetLabelText(MainScreenController screen) {
        this.screen = screen;
    }
}
