package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest extends AppTestBase {

    homeController activity;

    /** Resumes until the prompt shows (a resume counts 1 time in 10); it shows when the count reaches 4. */
    void resumeUntilPrompt() {
        for (int i = 0; i < 500 && (activity.ratePopup == null || !activity.ratePopup.isShowing()); i++) {
            assertTrue(activity.preferences.getInt("rate_counts", 0) < 4);
            home.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.ratePopup.isShowing());
        // showing the prompt resets the count
        assertEquals(0, activity.preferences.getInt("rate_counts", 0));
        assertNotNull(activity.ratePopup.getContentView().findViewById(R.id.rate_btn));
    }

    @Test
    public void promptOnFourthCountedResume() {
        activity = launch();
        resumeUntilPrompt();
        activity.ratePopup.getContentView().findViewById(R.id.skip).performClick();
        assertFalse(activity.ratePopup.isShowing());

        // Showing the prompt reset the count: it comes back after four more counted resumes.
        resumeUntilPrompt();
        activity.ratePopup.getContentView().findViewById(R.id.rate_btn).performClick();
        assertFalse(activity.ratePopup.isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        assertTrue(activity.preferences.getBoolean("rate", false));
    }
}
