// Stand-in for the VPN SDK's instance registration (c.b.f.n2), not served by any registry.
package c.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

/**
 * When called, puts itself in the registrar's map by name, replacing any earlier entry.
 */
public class n2 implements Callable<Object> {
    public final k6 registrar;
    public final String name;
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig config;

    public n2(k6 registrar, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.registrar = registrar;
        this.name = name;
        this.clientInfo = clientInfo;
        this.config = config;
    }

    @Override
    public Object call() {
        registrar.registered.put(name, this);
        return null;
    }
}
