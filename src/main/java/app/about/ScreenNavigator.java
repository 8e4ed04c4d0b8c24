/*
 * Holds the event listener that back clicks on the about screen are sent to.
 */
package app.about;

import androidx.fragment.app.FragmentActivity;

import app.util.EventListener;

public class ScreenNavigator {

    public EventListener listener;

    public ScreenNavigator(FragmentActivity activity, EventListener listener){
	    this.listener = listener;
	}

}
