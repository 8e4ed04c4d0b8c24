/*
 * Posts download-speed and upload-speed update events, each with a null payload, to the proxy
 * controller reached through the ticker, then reads the controller's last time.
 */
package app.proxy.tasks;

import app.state.ConnectionEvent;

public final class SpeedUpdater implements Runnable {

    public final UiTicker ticker;

    public SpeedUpdater(UiTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public final void run() {
        this.ticker.proxy.postEvent(ConnectionEvent.UPDATE_DOWNLOAD_SPEED, null);
        this.ticker.proxy.postEvent(ConnectionEvent.UPDATE_UPLOAD_SPEED, null);
        long lastTime = this.ticker.proxy.lastTime;
    }
}
