/*
 * Passes an animator's lifecycle on to the owner's Handler. On start it shows or hides the owner's
 * button, posts the start code and sizes the button square to buttonSize. On end it posts the end
 * code, and cancel and repeat do nothing. With AnimatorStartHandler as the handler, a code of 2
 * starts the owner's animator again.
 */
package app.home;

import android.animation.Animator;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import java.util.Objects;

/**
 *  Forwards animation start and end to the owner's handler as messages.
 */
public class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int startMessage;
    public final int endMessage;
    public final AnimatedButton owner;

    @Override
    public void onAnimationStart(Animator animation) {
        Button view = (Button) this.owner.view;
        // Only a transition name of exactly pause hides the button during the animation; any other
        // name shows it.
        boolean paused = view != null && view.getTransitionName().equals("pause");
        ((Button) this.owner.view).setVisibility(paused ? View.INVISIBLE : View.VISIBLE);
        AnimatedButton owner = this.owner;
        int what = this.startMessage;
        Objects.requireNonNull(owner);
        // Each event gets a fresh Message, and sendMessage queues it, so the handler acts after
        // this callback returns.
        Message message = new Message();
        message.what = what;
        owner.handler.sendMessage(message);
        AnimatedButton target = this.owner;
        ((Button) target.view).setWidth(target.buttonSize);
        target = this.owner;
        ((Button) target.view).setHeight(target.buttonSize);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimatedButton owner = this.owner;
        int what = this.endMessage;
        Objects.requireNonNull(owner);
        Message message = new Message();
        message.what = what;
        owner.handler.sendMessage(message);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public ViewAnimatorListener(AnimatedButton owner, int startMessage, int endMessage) {
        this.owner = owner;
        this.startMessage = startMessage;
        this.endMessage = endMessage;
    }
}
