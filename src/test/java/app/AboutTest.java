/*
 * Checks that the drawer's seventh row, at index 6, starts AboutActivity and that the back button
 * of the screen it shows finishes that activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.AboutActivity;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTestBase {

    @Test
    public void drawerItemOpensAboutAndItsBackButtonClosesIt() {
        homeController a = launch();
        DrawerTest.tapMenuButton(a, 1f);
        DrawerTest.item(a, 6).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // About activity itself from that intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        about.findViewById(R.id.m_back_navigation).performClick();
        assertTrue(about.isFinishing());
    }
}
