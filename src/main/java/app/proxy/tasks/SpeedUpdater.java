package app.proxy.tasks;

import app.state.ConnectionEvent;

/**
 * Asks the controller to publish the current download and upload speeds.
 */
public final class SpeedUpdater implements Runnable {

    public final UiTicker proxy;

    public SpeedUpdater(UiTicker proxyWrapper) {
        this.proxy = proxyWrapper;
    }

    @Override
    public final void run() {
        this.proxy.proxy.postEvent(ConnectionEvent.UPDATE_DOWNLOAD_SPEED, null);
        this.proxy.proxy.postEvent(ConnectionEvent.UPDATE_UPLOAD_SPEED, null);
        // The read value is not used.
        long lastTime = this.proxy.proxy.lastTime;
    }
}
