/*
 * Settings screen fragment that reads three boolean preferences into fields, shows them on three
 * switches and hands clicks to SettingsClickListener and NotificationSwitchListener, both given
 * this fragment. The optimal-location switch writes its new state straight into its field, so the
 * value held here can differ from the stored one until it is written back. A QuitHandler bound to
 * the activity turns GENERIC_QUIT into a back press.
 */
package free.proxy.vpn.ninja.lite.application.settingManager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.server.views.QuitHandler;
import app.settings.views.NotificationSwitchListener;
import app.settings.views.SettingsClickListener;
import app.state.AppEvent;
import app.util.EventListener;

import free.proxy.vpn.ninja.lite.R;

import java.util.List;

/**
 * Fragment for the settings screen. Its three values start from the saved settings; homeController
 * writes back the ones that changed on back and on pause.
 */
public class settingController extends Fragment {

    public boolean opened;
    public boolean locked;
    public boolean autoConnect;
    public boolean notification;
    public boolean autoOptimalLocation;
    public PopupWindow dropdown = new PopupWindow();
    public QuitHandler quitHandler;
    public SharedPreferences preferences;
    public ImageButton backButton;
    public SwitchCompat autoConnectSwitch;
    public SwitchCompat notificationSwitch;
    public SwitchCompat optimalLocationSwitch;

    /**
     * Turns GENERIC_QUIT into a back press on the hosting activity.
     */
    public class QuitListener implements EventListener {
        @Override
        public void onEvent(List<Object> params, AppEvent event) {
            // Any event other than GENERIC_QUIT is ignored.
            if (event.equals(AppEvent.GENERIC_QUIT)) {
                settingController.this.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_view, container, false);
        // Created on each onCreateView, so each new view gets a handler bound to the activity
        // current at that time.
        quitHandler = new QuitHandler(getActivity(), new QuitListener());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Defaults apply when a key is absent: auto-connect off, notification and optimal location
        // on, so a fresh install shows the first switch off and the other two on.
        autoConnect = preferences.getBoolean("auto_connect", false);
        notification = preferences.getBoolean("notification", true);
        autoOptimalLocation = preferences.getBoolean("auto_optimal_location", true);

        backButton = (ImageButton) root.findViewById(R.id.m_back_navigation);
        autoConnectSwitch = (SwitchCompat) root.findViewById(R.id.m_auto_connect_switch);
        notificationSwitch = (SwitchCompat) root.findViewById(R.id.m_notification_switch);
        optimalLocationSwitch = (SwitchCompat) root.findViewById(R.id.m_optimal_location_switch);
        // The switches are set before any listener is attached, so these setChecked calls trigger
        // no listener and the fields keep the stored values.
        autoConnectSwitch.setChecked(autoConnect);
        notificationSwitch.setChecked(notification);
        optimalLocationSwitch.setChecked(autoOptimalLocation);

        // One listener instance serves the back button and both row containers, so it must tell
        // the clicked views apart itself.
        SettingsClickListener clickListener = new SettingsClickListener(this);
        backButton.setOnClickListener(clickListener);
        // The auto-connect row is handled by a click on its container, not by a change listener on
        // its switch.
        root.findViewById(R.id.m_auto_connect_container).setOnClickListener(clickListener);
        root.findViewById(R.id.m_device_notification).setOnClickListener(clickListener);
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        // Handled inline: a change only stores the new state in autoOptimalLocation and writes no
        // preference here.
        optimalLocationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                settingController.this.autoOptimalLocation = checked;
            }
        });
        return root;
    }
}
