/*
 * Handler that starts the owning AnimatedButton's animator when it gets message code 2 and ignores
 * all other codes. The owner's animator must be set before that message arrives.
 */
package app.home;

import android.os.Handler;
import android.os.Message;

/**
 *  Starts the owner's animator when message 2 arrives.
 */
public class AnimatorStartHandler extends Handler {
    public final AnimatedButton owner;

    @Override
    public void handleMessage(Message message) {
        if (message.what == 2) {
            this.owner.animator.start();
        }

    }

    public AnimatorStartHandler(AnimatedButton owner) {
        this.owner = owner;
    }
}
