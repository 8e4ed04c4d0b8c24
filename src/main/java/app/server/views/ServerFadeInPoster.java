/*
 * Posts ServerFadeInRunnable on a new Handler with no delay; the loader uses it when the list
 * never reached index 20.
 */
package app.server.views;

import android.os.Handler;

public final class ServerFadeInPoster implements Runnable {
	public final ServerListLoaderThread loader;
	@Override
	public final void run() {
		new Handler().postDelayed(new ServerFadeInRunnable(this.loader), 0L);
	}

	public ServerFadeInPoster(ServerListLoaderThread loader) {
		this.loader = loader;
	}
}
