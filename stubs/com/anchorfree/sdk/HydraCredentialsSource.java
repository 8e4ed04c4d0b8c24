// Stand-in for the VPN SDK's credentials source (com.anchorfree.sdk.HydraCredentialsSource), not served by any
// registry; only its class is named.
package com.anchorfree.sdk;

public class HydraCredentialsSource {
}
