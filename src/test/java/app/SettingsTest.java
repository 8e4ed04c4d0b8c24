/*
 * Opens settings from the drawer and from the toolbar control and toggles switches. Leaving by
 * back or by pausing the activity must write the values to both AppConfig and the default
 * preferences. The notification preference is stored as false before launch, so that switch starts
 * off. Changing optimal location clears the proxy controller's chosen country; leaving it
 * unchanged keeps the country.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.state.AppConfig;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.settingManager.settingController;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    /**
     * Shown means visible at alpha 1 and hidden means invisible at alpha 0; both also need the
     * blocker to be unclickable.
     */
    static void waitShown(homeController a, boolean shown) {
        waitFor("settings shown " + shown, () -> a.fragmentContainer.getVisibility() == (shown ? View.VISIBLE : View.INVISIBLE)
                && a.fragmentContainer.getAlpha() == (shown ? 1f : 0f) && !a.blockerImage.isClickable(), 5000);
    }

    @Test
    public void drawerAndControlOpenSettingsThatSaveOnBackAndPause() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("notification", false).commit();
        homeController a = launch();

        // The DrawerTest helpers open the drawer and take item 5, which this test uses as the
        // settings entry.
        DrawerTest.tapMenuButton(a, 1f);
        DrawerTest.item(a, 5).performClick();
        waitShown(a, true);
        settingController s = (settingController) a.getSupportFragmentManager().getFragments().get(0);
        assertFalse(s.autoConnectSwitch.isChecked());
        assertFalse(s.notificationSwitch.isChecked());
        assertTrue(s.optimalLocationSwitch.isChecked());

        s.getView().findViewById(R.id.m_auto_connect_container).performClick();
        s.getView().findViewById(R.id.m_device_notification).performClick();
        // Set before leaving, so the check below can tell whether saving reset the country.
        proxyController.instance.country = "de";
        a.onBackPressed();
        waitShown(a, false);
        assertTrue(AppConfig.autoConnect && prefs.getBoolean("auto_connect", false));
        // Clicking the notification row turned the stored false into true.
        assertTrue(AppConfig.notification && prefs.getBoolean("notification", false));
        // Optimal location did not change, so the chosen country stays.
        assertEquals("de", proxyController.instance.country);

        ArrayList<View> control = new ArrayList<>();
        // The toolbar's settings control is found through its content description.
        a.toolbar.findViewsWithText(control, "Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        control.get(0).performClick();
        waitShown(a, true);
        s.optimalLocationSwitch.performClick();
        // Pausing the activity also saves, without leaving the settings screen.
        home.pause();
        assertFalse(AppConfig.autoOptimalLocation || prefs.getBoolean("auto_optimal_location", true));
        // Turning optimal location off cleared the chosen country.
        assertEquals("", proxyController.instance.country);
    }
}
