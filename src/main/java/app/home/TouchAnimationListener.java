package app.home;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import java.util.Objects;

/**
 * Dims the connect button while it is pressed and restores it on release or cancel. It always returns false
 * so click handling still runs.
 */
public final class TouchAnimationListener implements View.OnTouchListener{

    public final homeController home;

    @Override
    public final boolean onTouch(View v, MotionEvent event){
        MainScreenController controller = home.homeView;
	    Objects.requireNonNull(controller);
	    int action = event.getAction();
		if (action != MotionEvent.ACTION_DOWN){
		    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL){
			    return false;
			}
			controller.connectButton.animate().alpha(1.0f).setInterpolator(new LinearInterpolator()).setDuration(100);
            // The transition name tracks the press state: "pause" while down, "start" after
            // release or cancel.
            controller.transitionButton.setTransitionName("start");
			return false;
		}
		controller.connectButton.animate().alpha(0.5f).setInterpolator(new LinearInterpolator()).setDuration(100);
		controller.transitionButton.setTransitionName("pause");
		return false;
    }
    
    public TouchAnimationListener(homeController home){
	    this.home = home;
	}

}
