package app.about;

import b.n.b.p;

import app.util.EventListener;

/**
 * Holds the listener that screen events are routed to. The activity argument is accepted but not
 * stored.
 */
public class ScreenNavigator {

    public EventListener listener;

    public ScreenNavigator(p activity, EventListener listener){
	    this.listener = listener;
	}

}
