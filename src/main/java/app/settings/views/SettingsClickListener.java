/*
 * Handles clicks on the settings screen while the controller is not locked. Back sends
 * GENERIC_QUIT, and the auto-connect and notification rows each flip their flag and toggle the
 * matching switch.
 */
package app.settings.views;

import android.view.View;

import app.state.AppEvent;
import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.settingManager.settingController;

public final class SettingsClickListener implements View.OnClickListener {
	public final settingController controller;
	@Override
	public final void onClick(View view) {
		handle:
		{
			// While locked, every click is ignored.
			if (!this.controller.locked) {
				if (view.getId() == R.id.m_back_navigation) {
					this.controller.quitHandler.navigator.onEvent(null, AppEvent.GENERIC_QUIT);
					break handle;
				}

				if (view.getId() == R.id.m_auto_connect_container) {
					this.controller.autoConnect = !this.controller.autoConnect;

					// toggle() changes the checked state, which fires any checked-change listener
					// set on that switch.
					this.controller.autoConnectSwitch.toggle();
					break handle;
				}

				if (view.getId() != R.id.m_device_notification) {
					break handle;
				}

				this.controller.notification = !this.controller.notification;

				this.controller.notificationSwitch.toggle();
			}

		}

	}

	public SettingsClickListener(settingController controller) {
		this.controller = controller;
	}
}
