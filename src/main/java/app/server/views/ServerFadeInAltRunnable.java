/*
 * Shows the adapter's pager and fades it from transparent to opaque over 250 ms. Any running
 * animation is cancelled first so the two don't compete.
 */
package app.server.views;

import android.view.View;

public final class ServerFadeInAltRunnable implements Runnable {
	public final ServerListLoaderThread loader;
	@Override
	public final void run() {
		loader.adapter.pager.setVisibility(View.VISIBLE);
		loader.adapter.pager.animate().cancel();
		loader.adapter.pager.setAlpha(0.0F);
		loader.adapter.pager.animate().setDuration(250L).alpha(1.0F);
	}

	public ServerFadeInAltRunnable(ServerListLoaderThread loader) {
		this.loader = loader;
	}
}
