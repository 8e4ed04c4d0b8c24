/*
 * Posts a new SpeedUpdater to the given Handler every second, so each update runs on that
 * Handler's thread. An interrupt prints its stack trace and ends the loop.
 */
package app.proxy.tasks;

import android.os.Handler;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

public class UiTicker extends Thread {

    public final proxyController proxy;
    public final Handler handler;

    public UiTicker(proxyController controller, Handler handler) {
        this.proxy = controller;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(1000L);
                handler.post(new SpeedUpdater(this));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
