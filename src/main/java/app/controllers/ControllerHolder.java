package app.controllers;

import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

/**
 * Shared single instance holding the live home activity, server screen and proxy controller.
 */
public class ControllerHolder {
    /**
     * Created once when the class loads; the three fields start null and stay null until something
     * assigns them.
     */
    public static final ControllerHolder instance = new ControllerHolder();

    public homeController homeController;
    public serverController serverController;
    public proxyController proxyController;
}
