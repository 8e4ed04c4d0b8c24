/*
 * Bundles a view, its animator, a size and a Handler that restarts the animator.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.os.Handler;

public class AnimatedButton {
    public ObjectAnimator animator;
    public Object view;
    public Handler handler = new AnimatorStartHandler(this);
    public int buttonSize;
}
