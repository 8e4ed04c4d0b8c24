// Stand-in for the VPN SDK's instance (c.b.f.h6), not served by any registry.
package c.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

public class h6 extends g6 {
    public final f6 backend = new f6();
    public final v3 vpn = new v3(backend);

    public h6(ClientInfo clientInfo, UnifiedSDKConfig config) {
    }

    @Override
    public f6 b() {
        return backend;
    }

    @Override
    public n6 a() {
        return vpn;
    }
}
