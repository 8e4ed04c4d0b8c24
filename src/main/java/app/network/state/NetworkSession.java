/*
 * Wraps a NetworkProvider. The constructor reads Globals.shared into a local variable and stores
 * only the provider, not the component.
 */
package app.network.state;

import app.network.core.provider.NetworkProvider;
import app.network.support.Globals;

public class NetworkSession {

    public final NetworkProvider provider;

    public NetworkSession(NetworkProvider c, NetworkComponent component) {

        Object session = Globals.shared;
        this.provider = c;
    }
}
