/*
 * Drives the side menu through the toolbar's drawer button and checks its seven rows with their
 * titles and icons, that the button opens and closes the menu, and that tapping a row closes it;
 * tapMenuButton and item are also used by AboutTest.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.j.a.d_2;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

    /** Taps the toolbar's drawer button and waits until the menu has moved to progress. */
    static void tapMenuButton(homeController a, float progress) {
        // Clicks every ImageButton child of the toolbar, not just the first, so the drawer button
        // has to be the only one there.
        for (int i = 0; i < a.toolbar.getChildCount(); i++) {
            if (a.toolbar.getChildAt(i) instanceof ImageButton) {
                a.toolbar.getChildAt(i).performClick();
            }
        }
        // Compares the x field of the drawer layout, cast to d_2, with the exact float progress,
        // 1f after opening and 0f after closing, so the wait ends only when the movement has fully
        // finished.
        waitFor("menu at " + progress, () -> ((d_2) a.drawerLayout).x == progress, 5000);
    }

    /** The row of the drawer's list at position. */
    static View item(homeController a, int position) {
        RecyclerView list = a.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows currently bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void toolbarButtonOpensAndClosesMenuAndAnItemClosesIt() {
        homeController a = launch();
        tapMenuButton(a, 1f);
        String[] titles = {"Home", "Servers", "Rate us", "Feedback", "Share", "Settings", "About"};
        assertEquals(7, ((RecyclerView) a.findViewById(R.id.list)).getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            ViewGroup row = (ViewGroup) item(a, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
        tapMenuButton(a, 0f);
        tapMenuButton(a, 1f);
        item(a, 0).performClick();
        waitFor("menu closed by an item", () -> ((d_2) a.drawerLayout).x == 0f, 5000);
    }
}
