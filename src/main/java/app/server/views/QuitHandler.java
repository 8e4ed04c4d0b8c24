/*
 * Turns a quit request into a GENERIC_QUIT event sent to the navigator listener, with a null
 * source.
 */
package app.server.views;

import app.state.AppEvent;
import app.util.EventListener;

public class QuitHandler {
	public EventListener navigator;

	public void quit() {
		this.navigator.onEvent(null, AppEvent.GENERIC_QUIT);
	}

	public QuitHandler(androidx.fragment.app.FragmentActivity activity, EventListener navigator) {
		this.navigator = navigator;
	}
}
