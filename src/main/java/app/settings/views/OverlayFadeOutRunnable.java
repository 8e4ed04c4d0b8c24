/*
 * Starts hiding the overlay. It stops any animation and makes the container and two children of
 * its first child unclickable so taps during the fade are ignored. It then fades to transparent
 * over 200 ms before OverlayHideRunnable finishes.
 */
package app.settings.views;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OverlayFadeOutRunnable implements Runnable {
	public final OverlayView overlay;

	@Override
	public final void run() {
		overlay.container.animate().cancel();
		overlay.container.setClickable(false);
		((ConstraintLayout) overlay.container.getChildAt(0)).getChildAt(1).setClickable(false);
		((ConstraintLayout) overlay.container.getChildAt(0)).getChildAt(2).setClickable(false);
		overlay.container.animate().setDuration(200L).alpha(0.0F).withEndAction(new OverlayHideRunnable(overlay));
	}

	public OverlayFadeOutRunnable(OverlayView overlay) {
		this.overlay = overlay;
	}
}
