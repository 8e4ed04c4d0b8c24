// Stand-in for the VPN SDK's client info (com.anchorfree.partner.api.ClientInfo), not served by any
// registry.
package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    public final String carrierId;
    public final List<String> urls;

    public ClientInfo(b_2 builder) {
        this.carrierId = builder.a;
        this.urls = builder.b;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        /** The carrier id. */
        public String a;
        /** The backend URLs. */
        public final List<String> b = new ArrayList<>();

        public ClientInfo a() {
            return new ClientInfo(this);
        }
    }
}
