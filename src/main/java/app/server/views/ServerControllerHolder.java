package app.server.views;

import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

/**
 * Holds the server controller for a callback interface, and adds no behaviour of its own.
 */
public final class ServerControllerHolder implements c.g.b.c.a0.e_2.b_2 {

	public final serverController controller;

	public ServerControllerHolder(serverController controller) {
		this.controller = controller;
	}
}
