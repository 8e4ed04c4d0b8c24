/*
 * The loader runs it on the UI thread when it reaches index 20. It posts ServerFadeInAltRunnable
 * through a new Handler with no delay.
 */
package app.server.views;

import android.os.Handler;

public final class ServerFadeInAltPoster implements Runnable {
	public final ServerListLoaderThread loader;
	@Override
	public final void run() {
		new Handler().postDelayed(new ServerFadeInAltRunnable(this.loader), 0L);
	}

	public ServerFadeInAltPoster(ServerListLoaderThread loader) {
		this.loader = loader;
	}
}
