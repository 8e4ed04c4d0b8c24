/*
 * Quits the server screen through the controller's QuitHandler when the clicked view is the back
 * navigation button; clicks on any other view do nothing.
 */
package app.server.views;

import android.view.View;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

public final class ServerBackClickListener implements View.OnClickListener {
	public final serverController controller;
	@Override
	public final void onClick(View view) {
		  if (view.getId() == R.id.m_back_navigation) {
			this.controller.quitHandler.quit();
		  }

	}

	public ServerBackClickListener(serverController controller) {
		this.controller = controller;
	}
}
