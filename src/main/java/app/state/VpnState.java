/*
 * Connection states, from idle through the connecting steps to connected, plus pausing,
 * disconnecting, server change and error.
 */
package app.state;

public enum VpnState {
    UNKNOWN,
    CONNECTED,
    IDLE,
    RECONFIGURING,
    PAUSED,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS,
    CONNECTING_VPN,
    DISCONNECTING,
    CHANGING_SERVER,
    CONNECTING_SERVER,
    ERROR;
}
