// Stand-in for the VPN SDK's credentials source (com.northghost.caketube.CaketubeCredentialsSource), not served
// by any registry; only its class is named.
package com.northghost.caketube;

public class CaketubeCredentialsSource {
}
