/*
 * Resolves the country, resets the handler's ready and request flags and sends a session
 * configuration to the provider's b method with a StartCallback. Unlike ConnectTask it catches
 * nothing, so an exception reaches whatever runs this task.
 */
package app.proxy.tasks;

import c.b.f.n6;
import c.b.f.v3;

import com.anchorfree.sdk.SessionConfig;

import app.state.AppConfig;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.proxyManager.requestHandler;

import java.util.ArrayList;
import java.util.Objects;

public final class StartTask implements Runnable {

    public final proxyController proxy;

    public StartTask(proxyController proxyController) {
        this.proxy = proxyController;
    }

    @Override
    public final void run() {
        proxyController proxy = this.proxy;
        Objects.requireNonNull(proxy);
        // Only AppConfig.protocol 2 selects hydra; every other value, including 1, selects
        // openvpn_udp.
        String protocol = AppConfig.protocol == 2 ? "hydra" : "openvpn_udp";
        // An empty country always becomes a random one, flagged as auto-selected only when servers
        // are fixed or none is saved; "optimal_server" becomes an empty country sent to the
        // builder.
        if (proxy.country.equals("")) {
            if (!AppConfig.fixedServer && !AppConfig.savedServer.equals("")) {
                proxy.country = proxy.pickRandomCountry();
            } else {
                proxy.country = proxy.pickRandomCountry();
                proxy.autoSelected = true;
            }
        } else if (proxy.country.equals("optimal_server")) {
            proxy.country = "";
            proxy.autoSelected = true;
        }
        requestHandler proxyHandler = proxy.handler;
        proxyHandler.isReady = false;
        proxyHandler.hasRequest = false;
        ArrayList<String> protocols = new ArrayList<>();
        protocols.add("hydra");
        protocols.add("openvpn_tcp");
        protocols.add("openvpn_udp");
        n6 provider = proxy.sdk.a();
        SessionConfig.b_2 builder = new SessionConfig.b_2();
        builder.e = proxy.country;
        builder.d = "m_ui";
        builder.n.clear();
        builder.n.addAll(protocols);
        builder.h = protocol;
        builder.b(AppConfig.licenseKey);
        builder.l = true;
        ((v3) provider).b(builder.a(), new StartCallback(proxy));
    }

}
