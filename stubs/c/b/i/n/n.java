// Stand-in for the VPN SDK's exception (c.b.i.n.n), not served by any registry.
package c.b.i.n;

public class n extends Exception {

    public n(String message, Throwable cause) {
        super(message, cause);
    }
}
