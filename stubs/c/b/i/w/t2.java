// Stand-in for the VPN SDK's VPN state (c.b.i.w.t2), not served by any registry. The order is the
// one proxyController.addStateListener maps.
package c.b.i.w;

public enum t2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS,
    CONNECTING_VPN,
    DISCONNECTING,
    ERROR
}
