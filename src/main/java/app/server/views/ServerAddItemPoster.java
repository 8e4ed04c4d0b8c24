/*
 * Run on the UI thread by ServerListLoaderThread, it posts a ServerAddItemRunnable for one index
 * through a new Handler with zero delay.
 */
package app.server.views;

import android.os.Handler;

public final class ServerAddItemPoster implements Runnable {
	public final int index;

	public final ServerListLoaderThread loader;

	@Override
	public final void run() {
		new Handler().postDelayed(new ServerAddItemRunnable(this.loader, this.index), 0L);
	}

	public ServerAddItemPoster(ServerListLoaderThread loader, int index) {
		this.loader = loader;
		this.index = index;
	}
}
