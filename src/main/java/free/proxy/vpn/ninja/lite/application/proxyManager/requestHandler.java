package free.proxy.vpn.ninja.lite.application.proxyManager;

/**
 * Holds one pending error message; every new message overwrites the previous one.
 */
public class requestHandler {
    public String errorMessage;

    public boolean isReady;
    public boolean isEnabled;
    public boolean hasRequest;

    public requestHandler() {
        this.isReady = true;
        this.isEnabled = true;
        this.hasRequest = false;
        this.errorMessage = "";
    }

    /**
     * Setting a message also marks the handler ready.
     */
    public void setRequest(String message) {
        this.hasRequest = true;
        this.errorMessage = message;
        this.isReady = true;
    }
}
