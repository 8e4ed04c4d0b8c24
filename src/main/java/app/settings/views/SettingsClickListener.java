package app.settings.views;

import android.view.View;

import app.state.AppEvent;
import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.settingManager.settingController;

public final class SettingsClickListener implements View.OnClickListener {
	public final settingController controller;
	@Override
	public final void onClick(View view) {
		settingController listener = this.controller;
		handle:
		{
			// While locked, every click is ignored, including back.
			if (!listener.locked) {
				if (view.getId() == R.id.m_back_navigation) {
					listener.quitHandler.navigator.onEvent(null, AppEvent.GENERIC_QUIT);
					break handle;
				}

				if (view.getId() == R.id.m_auto_connect_container) {
					// The flag is flipped first and the switch toggled second, so the two stay in
					// step.
					listener.autoConnect=listener.autoConnect^true;

					listener.autoConnectSwitch.toggle();
					break handle;
				}

				// Any other view id falls through with no effect.
				if (view.getId() != R.id.m_device_notification) {
					break handle;
				}

				listener.notification=listener.notification^true;

				listener.notificationSwitch.toggle();
			}

		}

	}

	public SettingsClickListener(settingController settingController) {
		this.controller = settingController;
	}
}
