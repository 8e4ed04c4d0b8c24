/*
 * Copies the server at index from allServers into the adapter's shown list and reports the insert
 * at that position, which assumes earlier indexes were added first.
 */
package app.server.views;

public final class ServerAddItemRunnable implements Runnable {
	public final int index;

	public final ServerListLoaderThread loader;
	@Override
	public final void run() {
		this.loader.adapter.servers.add(this.loader.adapter.allServers.get(this.index));
		this.loader.adapter.notifyItemInserted(this.index);
	}

	public ServerAddItemRunnable(ServerListLoaderThread loader, int index) {
		this.loader = loader;
		this.index = index;
	}
}
