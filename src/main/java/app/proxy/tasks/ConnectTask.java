/*
 * Resolves the country to connect to, resets the handler's ready and request flags, and builds a
 * session configuration with the country, a "m_ui" string, all three protocol names, the chosen
 * protocol and the license key. Any exception while building or sending it is printed and
 * swallowed, so the RestartCallback then never runs.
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

/**
 * Picks a country and protocol, then restarts the session on it through the SDK.
 */
public final class ConnectTask implements Runnable {

    public final proxyController proxy;

    public ConnectTask(proxyController proxyController) {
        this.proxy = proxyController;
    }

    @Override
    public final void run() {
        proxyController proxy = this.proxy;
        Objects.requireNonNull(proxy);
        String udp = "openvpn_udp";
        String hydra = "hydra";
        // AppConfig.protocol 1 selects openvpn_tcp, 2 selects hydra and any other value
        // openvpn_udp.
        String protocol = AppConfig.protocol == 1 ? "openvpn_tcp" : AppConfig.protocol == 2 ? hydra : udp;
        if (proxy.country.equals("")) {
            // An empty country takes the saved server when servers are not fixed and one is saved;
            // otherwise a random country is picked and flagged as auto-selected, as
            // "optimal_server" is too.
            if (!AppConfig.fixedServer && !AppConfig.savedServer.equals("")) {
                proxy.country = AppConfig.savedServer;
            } else {
                proxy.country = proxy.pickRandomCountry();
                proxy.autoSelected = true;
            }
        } else if (proxy.country.equals("optimal_server")) {
            proxy.country = proxy.pickRandomCountry();
            proxy.autoSelected = true;
        }
        try {
            requestHandler proxyHandler = proxy.handler;
            proxyHandler.isReady = false;
            proxyHandler.hasRequest = false;
            ArrayList<String> list = new ArrayList<>();
            list.add(hydra);
            list.add("openvpn_tcp");
            list.add(udp);
            n6 provider = proxy.sdk.a();
            SessionConfig.b_2 builder = new SessionConfig.b_2();
            builder.e = proxy.country;
            builder.d = "m_ui";
            builder.n.clear();
            builder.n.addAll(list);
            builder.h = protocol;
            builder.b(AppConfig.licenseKey);
            builder.l = true;
            ((v3) provider).a(builder.a(), new RestartCallback(proxy));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
