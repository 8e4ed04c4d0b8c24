/*
 * Swaps the button label to the controller's current buttonText with a fade. A label at alpha 0.7
 * or more fades out over 400 ms, and ResetLabelText then sets the text and fades it back in. A
 * fainter label gets the text at once and fades in over 400 ms.
 */
package app.home;

import android.view.ViewPropertyAnimator;

import java.util.Objects;

/**
 *  Perform an animation on the button text.
 */
public final class AnimateTextSwap implements Runnable {
    public final MainScreenController screen;

    @Override
    public final void run() {
        MainScreenController controller = this.screen;
        Objects.requireNonNull(controller);

        try {
            ViewPropertyAnimator animator;
            // For example, a label at alpha 0.8 takes the fade-out path and one at 0.3 takes the
            // fade-in path.
            if (controller.buttonLabel.getAlpha() >= 0.7F) {
                controller.buttonLabel.animate().cancel();
                animator = controller.buttonLabel.animate().alpha(0.0F).setDuration(400L).withEndAction(new ResetLabelText(controller));
            } else {
                controller.buttonLabel.animate().cancel();
                controller.buttonLabel.setAlpha(0.0F);
                controller.buttonLabel.setText(controller.buttonText);
                animator = controller.buttonLabel.animate().setDuration(400L).alpha(1.0F);
            }

            animator.start();
        } catch (Exception exception) {
        }

    }

    public AnimateTextSwap(MainScreenController screen) {
        this.screen = screen;
    }
}
