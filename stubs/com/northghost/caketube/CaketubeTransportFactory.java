// Stand-in for the VPN SDK's transport factory (com.northghost.caketube.CaketubeTransportFactory), not served by
// any registry; only its class is named.
package com.northghost.caketube;

public class CaketubeTransportFactory {
}
