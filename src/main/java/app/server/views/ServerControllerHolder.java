package app.server.views;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

/**
 * Holds the server controller for the tab mediator, and gives each tab its icon from tabIcons.
 */
public final class ServerControllerHolder implements TabLayoutMediator.TabConfigurationStrategy {

	public final serverController controller;

	public ServerControllerHolder(serverController controller) {
		this.controller = controller;
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		tab.setIcon(this.controller.tabIcons[position]);
	}
}
