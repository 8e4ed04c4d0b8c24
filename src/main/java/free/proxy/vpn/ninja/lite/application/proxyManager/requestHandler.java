package free.proxy.vpn.ninja.lite.application.proxyManager;

/**
 * Holds one pending server request; every new request overwrites the previous one.
 */
public class requestHandler {
    public String requestedServer;

    public boolean isReady;
    public boolean isEnabled;
    public boolean hasRequest;

    public requestHandler() {
        this.isReady = true;
        this.isEnabled = true;
        this.hasRequest = false;
        this.requestedServer = "";
    }

    /**
     * Setting a request also marks the handler ready.
     */
    public void setRequest(String server) {
        this.hasRequest = true;
        this.requestedServer = server;
        this.isReady = true;
    }
}
