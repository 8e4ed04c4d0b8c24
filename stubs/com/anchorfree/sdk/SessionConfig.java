// Stand-in for the VPN SDK's session config (com.anchorfree.sdk.SessionConfig), not served by any
// registry.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String country;

    public SessionConfig(b_2 builder) {
        this.country = builder.e;
    }

    public static class b_2 {
        /** The country. */
        public String e;
        /** The reason. */
        public String d;
        /** The fallback transports. */
        public final List<String> n = new ArrayList<>();
        /** The transport. */
        public String h;
        public boolean l;
        public String key;

        public b_2 b(String key) {
            this.key = key;
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
