package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens the rating popup from the drawer row at position 2 and sets star ratings on it. A rating
 * of 2 starts a chooser around a send intent and shows a thank-you toast. A rating of 5 opens the
 * market link. A rating of 4 opens the web store page once only the web intent can be resolved.
 * Each rating closes the popup, and so does the skip button.
 */
@RunWith(RobolectricTestRunner.class)
public class RateTest extends AppTestBase {

    homeController activity;

    RatingBar openStars() {
        // Idling first lets the drawer list lay out, so that the view holder at position 2 exists.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(activity.ratePopup.isShowing());
        return activity.ratePopup.getContentView().findViewById(R.id.ratingbar);
    }

    @Test
    public void starsSendFeedbackOrOpenStore() {
        activity = launch();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The store path shared by the market link and the web link, built from the package name.
        String page = "details?id=" + activity.getPackageName();

        openStars().setRating(2f);
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(ShadowToast.showedToast("Thank you for your feedback!"));
        assertFalse(activity.ratePopup.isShowing());

        openStars().setRating(5f);
        assertEquals("market://" + page, app.getNextStartedActivity().getDataString());
        assertFalse(activity.ratePopup.isShowing());

        // Nothing takes market links: the web store page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + page));
        // With checkActivities on, the shadow starts only intents that something resolves, and
        // only the web intent is given a resolver here.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        app.checkActivities(true);
        openStars().setRating(4f);
        assertEquals(web.getDataString(), app.getNextStartedActivity().getDataString());

        openStars();
        activity.ratePopup.getContentView().findViewById(R.id.skip).performClick();
        assertFalse(activity.ratePopup.isShowing());
    }
}
