/*
 * Checks that the servers icon, the flag, the footer and the drawer row at position 1 each open
 * the same server screen once the list has loaded. Before loading, a tap on the servers icon shows
 * a loading alert instead. openAndCheck clicks an opener and waits until the container is fully
 * shown. It then checks the screen's two icon tabs and the first page's rows, compares all ten
 * labels with A_TO_Z, and closes the screen with back, so that each opener starts from the home
 * view.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.controllers.ControllerHolder;
import app.server.views.ServerEntry;
import app.state.ServerStatus;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverController;
import free.proxy.vpn.ninja.lite.application.serverManager.serverListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerScreenTest extends AppTestBase {

    /**
     * The ten served countries in label order; the list adapter must hold exactly these.
     */
    static final String[] A_TO_Z = {"Australia", "Canada", "France", "Germany", "India", "Japan", "Netherlands",
            "Singapore", "United Kingdom", "United States"};

    homeController home;

    @Test
    public void serversIconFlagFooterAndDrawerOpenServerScreen() {
        home = launch();
        home.serversImage.performClick();
        waitFor("loading status", () -> home.alertTitle.getText().toString().equals("Servers are loading..."), 3000);
        // While the list is loading, no server screen controller exists.
        assertTrue(ControllerHolder.instance.serverController == null);

        waitFor("server list", () -> proxyController.instance.getRegistrationState() == ServerStatus.LOADING_SERVER_SUCCESS, 15000);
        openAndCheck(home.serversImage);
        openAndCheck(home.flagImage);
        openAndCheck(home.footerLayout);
        RecyclerView drawer = home.findViewById(R.id.list);
        openAndCheck(drawer.findViewHolderForAdapterPosition(1).itemView);
    }

    void openAndCheck(View opener) {
        opener.performClick();
        // Visible at full alpha with the blocker not clickable is the shown state this test waits
        // for before it inspects the screen.
        waitFor("server screen", () -> home.fragmentContainer.getVisibility() == View.VISIBLE
                && home.fragmentContainer.getAlpha() == 1f && !home.blockerImage.isClickable(), 3000);
        serverController screen = ControllerHolder.instance.serverController;
        assertTrue(screen.isResumed() && screen.getView().isShown());
        assertEquals(2, screen.tabLayout.getTabCount());
        assertNotNull(screen.tabLayout.getTabAt(0).getIcon());
        assertNotNull(screen.tabLayout.getTabAt(1).getIcon());
        RecyclerView rows = screen.pager.findViewById(R.id.server_listview);
        // The adapter can be attached before any row is laid out, so the wait needs both the ten
        // items and at least one child.
        waitFor("rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10
                && rows.getChildCount() > 0 && screen.pager.getVisibility() == View.VISIBLE, 5000);
        List<String> names = new ArrayList<>();
        for (ServerEntry entry : ((serverListAdapter) rows.getAdapter()).servers) {
            names.add(entry.label);
        }
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Australia", ((TextView) row.findViewById(R.id.header)).getText().toString());
        // Australia's row shows 4 as its description.
        assertEquals("4", ((TextView) row.findViewById(R.id.description)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        assertEquals(Arrays.asList(A_TO_Z), names);

        // Back closes the screen, and it must be fully hidden before the next opener is tapped.
        home.onBackPressed();
        waitFor("server screen closed", () -> home.fragmentContainer.getVisibility() == View.INVISIBLE, 3000);
    }
}
