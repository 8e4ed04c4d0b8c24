/*
 * Shares its counters and flags with the other tasks through one proxyController. StartCallback
 * and RestartCallback set handler.isReady, which allows the start steps. StopCallback sets
 * handler.isEnabled, which allows the stop steps. Failed callbacks queue error text with
 * setRequest and clear connectedFlag so that the text is reported here once. The attempts counter
 * grows each second, and ServerLoader raises its own network alert when attempts reaches 30.
 */
package app.proxy.tasks;

import android.os.Build;

import app.state.ConnectionEvent;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

/**
 * Background loop that once a second reports pending errors, times out stuck connects and drives
 * state toward targetState. Exceptions are printed and the loop continues; an interrupt ends it.
 */
public class ConnectionMonitor extends Thread {
    public final proxyController proxy;

    public ConnectionMonitor(proxyController controller) {
        this.proxy = controller;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000L);
                // ServerLoader alerts and resets attempts to 0 once it reaches 30. The alert
                // branch below sets it to 0 during its pause and to 5 afterwards.
                proxy.attempts++;
                // connectedFlag makes each queued error get handled only once. The callbacks clear
                // it again on failure.
                if (proxy.handler.hasRequest && !proxy.connectedFlag) {
                    proxy.connectedFlag = true;
                    
                    // The permission alert is shown from this else branch only when the message is
                    // the permission text, the API level is 21 or lower and the target is not
                    // IDLE. On newer APIs the same text goes through the general branch below.
                    if (!proxy.handler.errorMessage.equals("VPN permissions were not granted. Try to reboot device") 
                            || Build.VERSION.SDK_INT > 21 
                            || proxy.targetState == VpnState.IDLE) {
                        if (!proxy.handler.errorMessage.equals("")) {
                            // No alert is shown when the target is IDLE, for the four listed
                            // messages, or for any message containing "wrong state". Any other
                            // non-empty message is alerted, and then the loop sleeps 5 more
                            // seconds, about 6 seconds per pass in all.
                            if (proxy.targetState == VpnState.IDLE 
                                    || proxy.handler.errorMessage.equals("Unknown Exception")
                                    || proxy.handler.errorMessage.equals("Network Exception Error. Internet Connection Might be Down or Poor")
                                    || proxy.handler.errorMessage.equals("User cancelled vpn start")
                                    || proxy.handler.errorMessage.equals("User cancelled vpn stop")
                                    || proxy.handler.errorMessage.contains("wrong state")) {
                            } else {
                                proxy.postEvent(ConnectionEvent.ON_SHOW_ALERT, proxy.handler.errorMessage);
                                proxy.attempts = 0;
                                Thread.sleep(5000L);
                                proxy.attempts = 5;
                            }
                        }
                    } else {
                        proxy.postEvent(ConnectionEvent.ON_SHOW_ALERT, 
                            "VPN permissions were not granted. Try to reboot device");
                    }
                    
                    // The text is cleared on every path, so the same message is not reported again
                    // on the next pass.
                    proxy.handler.errorMessage = "";
                }
                
                boolean isHandlerReady = proxy.handler.isReady;
                
                // retryCount counts consecutive seconds spent waiting on the handler while
                // CONNECTED is wanted but not reached. Any other second resets it to 0.
                if (!isHandlerReady && proxy.targetState == VpnState.CONNECTED && proxy.state != VpnState.CONNECTED) {
                    proxy.retryCount++;
                } else {
                    proxy.retryCount = 0;
                }
                
                // Action starts on the 61st such second, and only when proxy.ready is set. Both
                // counters restart from 0 even if no alert follows.
                if (proxy.retryCount > 60 && proxy.ready) {
                    proxy.retryCount = 0;
                    proxy.attempts = 0;
                    
                    // If the wait still holds and stopping is allowed, the target becomes
                    // RECONFIGURING and the session is stopped. A later pass then handles whatever
                    // state results.
                    if (!isHandlerReady && proxy.targetState != VpnState.IDLE 
                            && proxy.targetState == VpnState.CONNECTED 
                            && proxy.state != VpnState.CONNECTED 
                            && proxy.handler.isEnabled) {
                        proxy.postEvent(ConnectionEvent.ON_SHOW_ALERT, 
                            "Network Exception Error. Internet Connection Might be Down or Poor");
                        proxy.targetState = VpnState.RECONFIGURING;
                        proxy.stopSession();
                    }
                }
                
                // Acts while target and state differ or while state is transitional; a settled
                // CONNECTED or IDLE goes to handleStateChange.
                if (proxy.targetState != proxy.state || (proxy.state != VpnState.CONNECTED && proxy.state != VpnState.IDLE)) {
                    proxy.pendingAlert = false;
                    
                    // Start steps run only once a start or restart callback has marked the handler
                    // ready.
                    if (proxy.handler.isReady) {
                        // From IDLE, both currentState and targetState are set to CONNECTED before
                        // connectUdp is called.
                        if (proxy.targetState == VpnState.CONNECTING_SERVER) {
                            if (proxy.state == VpnState.IDLE) {
                                proxy.currentState = VpnState.CONNECTED;
                                proxy.targetState = VpnState.CONNECTED;
                                proxy.connectUdp();
                            }
                        } else if (proxy.targetState == VpnState.CONNECTED) {
                            if (proxy.state != VpnState.CONNECTED) {
                                proxy.currentState = VpnState.CONNECTING_SERVER;
                                proxy.postEvent(ConnectionEvent.ON_CONNECTING, null);
                                proxy.connectUdp();
                            }
                        } else if (proxy.targetState == VpnState.CHANGING_SERVER) {
                            if (proxy.state == VpnState.CONNECTED) {
                                proxy.currentState = VpnState.CONNECTED;
                                proxy.targetState = VpnState.CONNECTED;
                                proxy.connect();
                            } else if (proxy.state == VpnState.IDLE) {
                                proxy.targetState = VpnState.CONNECTED;
                                proxy.connectUdp();
                            }
                        }
                    }
                    
                    // Stop steps need the enabled flag, which StopCallback sets.
                    if (proxy.handler.isEnabled) {
                        if (proxy.targetState == VpnState.IDLE) {
                            // DISCONNECTING is left to finish. Any state other than IDLE or
                            // DISCONNECTING gets stopSession.
                            if (proxy.state == VpnState.IDLE || proxy.state == VpnState.DISCONNECTING) {
                                if (proxy.state == VpnState.IDLE) {
                                    proxy.postEvent(ConnectionEvent.ON_IDLE, null);
                                }
                            } else {
                                proxy.stopSession();
                            }
                        } else if (proxy.targetState == VpnState.CONNECTING_SERVER || proxy.targetState == VpnState.CHANGING_SERVER) {
                            proxy.targetState = VpnState.CONNECTING_SERVER;
                            proxy.stopSession();
                        }
                    }
                } else {
                    proxy.handleStateChange();
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
