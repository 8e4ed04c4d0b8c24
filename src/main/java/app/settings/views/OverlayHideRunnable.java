/*
 * Ends the fade-out by removing the overlay from layout and clearing its title and message text.
 */
package app.settings.views;

import android.view.View;

public final class OverlayHideRunnable implements Runnable {
	public final OverlayView overlay;

	@Override
	public final void run() {
		overlay.container.setVisibility(View.GONE);
		overlay.messageView.setText("");
		overlay.titleView.setText("");

	}

	public OverlayHideRunnable(OverlayView overlay) {
		this.overlay = overlay;
	}
}
