package app.settings.views;

import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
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
	 * Only activity, viewById2, viewById3 and viewById4 are kept; the other arguments are unused.
	 */
	public OverlayView(FragmentActivity activity, EventListener navigator, Switch autoConnectSwitch, Switch autoBgSwitch, RadioButton protocolHydra, RadioButton protocolOpenvpn, ImageView viewById, Switch enableIpv6, LinearLayout ipv6, RadioButton ipv6ForceOff, ConstraintLayout viewById2, TextView viewById3, TextView viewById4) {
		this.activity = activity;
		this.container = viewById2;
		this.titleView = viewById3;
		this.messageView = viewById4;

		Window window = activity.getWindow();
		// Integer.MIN_VALUE is the window flag that lets the app draw system bar backgrounds, and
		// 67108864 is the translucent status bar flag.
		window.addFlags(Integer.MIN_VALUE);
		window.clearFlags(67108864);

		// Starts hidden at alpha 0, so it is invisible until it is shown and faded in.
		container.setAlpha(0f);
		container.setVisibility(View.GONE);
		titleView.setTypeface(null, Typeface.BOLD);

	}





	public void hide() {
		// Runs on the UI thread, so hide() can be called from any thread.
		this.activity.runOnUiThread(new OverlayFadeOutRunnable(this));

	}

}
