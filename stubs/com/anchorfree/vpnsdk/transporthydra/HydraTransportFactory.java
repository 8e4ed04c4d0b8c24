// Stand-in for the VPN SDK's transport factory (com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory), not
// served by any registry; only its class is named.
package com.anchorfree.vpnsdk.transporthydra;

public class HydraTransportFactory {
}
