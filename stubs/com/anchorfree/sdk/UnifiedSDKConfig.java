// Stand-in for the VPN SDK's config (com.anchorfree.sdk.UnifiedSDKConfig), not served by any
// registry.
package com.anchorfree.sdk;

import c.b.f.i6;

public class UnifiedSDKConfig {

    public UnifiedSDKConfig(i6 builder) {
    }

    public static i6 newBuilder() {
        return new i6();
    }
}
