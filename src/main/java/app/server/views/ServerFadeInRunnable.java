/*
 * Makes the pager visible, then fades it in over 250 ms. Alpha is reset to 0 after the cancel, so
 * each fade starts from fully transparent.
 */
package app.server.views;

import android.view.View;

public final class ServerFadeInRunnable implements Runnable {
	public final ServerListLoaderThread loader;
	@Override
	public final void run() {
		loader.adapter.pager.setVisibility(View.VISIBLE);
		loader.adapter.pager.animate().cancel();
		loader.adapter.pager.setAlpha(0.0F);
		loader.adapter.pager.animate().setDuration(250L).alpha(1.0F);
	}

	public ServerFadeInRunnable(ServerListLoaderThread loader) {
		this.loader = loader;
	}
}
