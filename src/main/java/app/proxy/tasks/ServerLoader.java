/*
 * Background thread. It waits a second, calls register(), and then loops every 5 seconds without
 * end. Each pass raises a network alert when ConnectionMonitor's attempts counter has reached 30
 * while the proxy is not ready. It then moves registrationState along: INTERNET_ERROR while the
 * proxy is not ready, then REGISTERING, then LOADING_SERVER. At LOADING_SERVER it requests the
 * list with a ServerListCallback, which sets the success or failure status.
 */
package app.proxy.tasks;

import c.b.f.g6;

import app.state.ConnectionEvent;
import app.state.ServerStatus;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.Objects;

public class ServerLoader extends Thread {

    public final proxyController proxy;

    public ServerLoader(proxyController proxyController) {
        this.proxy = proxyController;
    }

    @Override
    public void run() {
        int retryCount = 0;
        
        try {
            Thread.sleep(1000L);
            proxy.register();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        
        while (true) {
            try {
                Thread.sleep(5000L);
                
                // This condition needs about 30 seconds of ConnectionMonitor ticks. The counter is
                // reset to 0 so that the alert repeats at most every 30 or so seconds.
                if (proxy.attempts >= 30 && !proxy.ready && proxy.targetState != VpnState.IDLE) {
                    proxy.attempts = 0;
                    proxy.postEvent(ConnectionEvent.ON_SHOW_ALERT, 
                        "Network Exception Error. Internet Connection is Down or Poor");
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            
            if (!proxy.ready 
                    && (proxy.registrationState != ServerStatus.LOADING_SERVER_SUCCESS || retryCount >= 10)) {
                proxy.registrationState = ServerStatus.INTERNET_ERROR;
            } else if (proxy.registrationState != ServerStatus.LOADING_SERVER_SUCCESS 
                    && proxy.registrationState != ServerStatus.LOADING_SERVER_SUCCESS) {
                
                g6 configRegistry = g6.a.get("[vpnAccess]");
                // This lookup is outside the try, so a missing "[vpnAccess]" instance throws here
                // and ends this thread.
                Objects.requireNonNull(configRegistry, 
                    new StringBuilder()
                        .append("Cannot find initialized sdk instance with name ")
                        .append("[vpnAccess]")
                        .toString());
                
                if (!configRegistry.b().a() && proxy.registrationState != ServerStatus.REGISTERING) {
                    proxy.registrationState = ServerStatus.REGISTERING;
                } else if (proxy.registrationState != ServerStatus.LOADING_SERVER) {
                    proxy.registrationState = ServerStatus.REGISTERATION_SUCCESS;
                    proxy.registrationState = ServerStatus.LOADING_SERVER;
                    retryCount++;
                    proxy.registrationState = ServerStatus.LOADING_SERVER;
                    proxy.sdk.b().d(new ServerListCallback(proxy));
                }
            }
        }
    }
}
