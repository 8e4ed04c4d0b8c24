/*
 * Saves the notification switch's state as the boolean "notification" in the settings controller's
 * preferences each time it changes.
 */
package app.settings.views;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import free.proxy.vpn.ninja.lite.application.settingManager.settingController;

public class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final settingController controller;

    @Override
    public void onCheckedChanged(final CompoundButton notificationSwitch, final boolean isChecked) {
        SharedPreferences.Editor notificationPrefsEdit;
        // Reads the switch state, not isChecked; a new editor is opened in each branch.
        if (notificationSwitch.isChecked()) {
            notificationPrefsEdit = this.controller.preferences.edit();
            notificationPrefsEdit.putBoolean("notification", true);
        } else {
            notificationPrefsEdit = this.controller.preferences.edit();
            notificationPrefsEdit.putBoolean("notification", false);
        }
        // apply writes asynchronously, so the stored value can lag briefly. Each change still ends
        // in a single write of true or false.
        notificationPrefsEdit.apply();
    }

    public NotificationSwitchListener( final settingController controller) {
        this.controller = controller;
    }
}
