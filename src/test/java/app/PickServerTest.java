/*
 * Picks two countries in turn from the server screen and checks that its recent tab lists them
 * newest first. pick opens the screen, clicks the row whose header matches the name, and waits
 * until the proxy reports CONNECTED for that code. It also waits until the home screen shows
 * DISCONNECT, the connected location and a flag drawable whose colour matches the one from h_2.k
 * for the code. recentRows finds the second page through the pager's first child and returns that
 * page's server list.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.controllers.ControllerHolder;
import app.state.ServerStatus;
import app.state.VpnState;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickServerTest extends AppTestBase {

    homeController home;

    @Test
    public void pickedRowConnectsAndAnotherPickReconnects() {
        home = launch();
        waitFor("server list", () -> proxyController.instance.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 15000);
        // The second pick replaces the first connection, so the wait inside pick checks for the
        // new country and name.
        pick("Germany", "de");
        pick("France", "fr");
        // The server screen's tab 1 now lists the recent picks, newest first.
        home.serversImage.performClick();
        serverController screen = ControllerHolder.instance.serverController;
        waitFor("server screen", () -> home.fragmentContainer.getVisibility() == View.VISIBLE, 3000);
        screen.tabLayout.getTabAt(1).select();
        // The tab 1 page may not be bound right after select, so each poll fetches the rows again
        // until the page exists and holds both picks.
        waitFor("recent rows", () -> screen.pager.getCurrentItem() == 1 && recentRows(screen) != null
                && recentRows(screen).getChildCount() == 2, 5000);
        assertEquals("France", ((TextView) recentRows(screen).getChildAt(0).findViewById(R.id.header)).getText().toString());
        assertEquals("Germany", ((TextView) recentRows(screen).getChildAt(1).findViewById(R.id.header)).getText().toString());
    }

    RecyclerView recentRows(serverController screen) {
        // The pages sit in a RecyclerView that is the pager's first child, and position 1 is the
        // recent tab.
        RecyclerView pages = (RecyclerView) screen.pager.getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(1);
        // Returns null while position 1 has no view holder; the caller's wait polls until it does.
        return page == null ? null : page.itemView.findViewById(R.id.server_listview);
    }

    void pick(String name, String code) {
        home.serversImage.performClick();
        waitFor("server screen", () -> home.fragmentContainer.getVisibility() == View.VISIBLE && !home.blockerImage.isClickable(), 3000);
        serverController screen = ControllerHolder.instance.serverController;
        RecyclerView rows = screen.pager.findViewById(R.id.server_listview);
        // Only laid-out children are searched below, so the wait needs rows present first.
        waitFor("rows", () -> screen.pager.getVisibility() == View.VISIBLE && rows.getChildCount() > 4, 5000);
        View row = null;
        // If two headers match, the later child wins, because the loop does not stop at the first
        // match.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.header)).getText().toString().equals(name)) {
                row = rows.getChildAt(i);
            }
        }
        row.performClick();
        waitFor("server screen closed", () -> home.fragmentContainer.getVisibility() == View.INVISIBLE, 3000);
        // The expected flag colour comes from the same call with the country code, and it is
        // compared below through the drawable's default colour.
        int flagColour = ((GradientDrawable) c.g.e.s.f0.h_2.k(home, code)).getColor().getDefaultColor();
        waitFor("connected to " + name, () -> proxyController.instance.state == VpnState.CONNECTED
                && c.b.f.l6.c().country.equalsIgnoreCase(code)
                && home.connectLabel.getText().toString().equals("DISCONNECT")
                && home.locationInfo.getText().toString().equals("Connected | " + name)
                && home.flagImage.getDrawable() instanceof GradientDrawable
                && ((GradientDrawable) home.flagImage.getDrawable()).getColor().getDefaultColor() == flagColour, 15000);
    }
}
