/*
 * A message overlay on a settings screen. The constructor starts it gone and transparent, isShown
 * checks its visibility, and hide fades it out on the UI thread through OverlayFadeOutRunnable and
 * then OverlayHideRunnable.
 */
package app.settings.views;

import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.EventListener;
import androidx.fragment.app.FragmentActivity;

public class OverlayView {
	public FragmentActivity activity;
	public ConstraintLayout container;
	public TextView titleView;
	public TextView messageView;


	public boolean isShown() {
		return container.getVisibility() == View.VISIBLE;
	}

	/**
	 * Only activity, container, titleView and messageView are kept; the other arguments are unused.
	 */
	public OverlayView(FragmentActivity activity, EventListener navigator, Switch autoConnectSwitch, Switch autoBgSwitch, RadioButton protocolHydra, RadioButton protocolOpenvpn, ImageView viewById, Switch enableIpv6, LinearLayout ipv6, RadioButton ipv6ForceOff, ConstraintLayout container, TextView titleView, TextView messageView) {
		this.activity = activity;
		this.container = container;
		this.titleView = titleView;
		this.messageView = messageView;

		// The window is set to draw system bar backgrounds with a status bar that is not
		// translucent.
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		// Starting transparent and GONE keeps the overlay invisible and out of layout until it is
		// shown.
		container.setAlpha(0f);
		container.setVisibility(View.GONE);
		titleView.setTypeface(null, Typeface.BOLD);

	}





	public void hide() {
		// runOnUiThread lets hide be called from any thread, since the runnable touches views.
		this.activity.runOnUiThread(new OverlayFadeOutRunnable(this));

	}

}
