/*
 * Two connect request kinds, TOOGLE and CHANGE_SERVER, with no data attached.
 */
package app.state;

public enum ConnectAction {
    TOOGLE,
    CHANGE_SERVER;
}
