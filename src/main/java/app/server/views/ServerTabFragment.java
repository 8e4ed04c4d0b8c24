/*
 * One page of the server pager. It inflates a list layout and, from its "count" argument, attaches
 * a serverListAdapter over all servers (0) or the filtered servers (1). The list data, pager and
 * highlight flag come from static fields shared by every instance; ServerPagerAdapter sets
 * tabData.
 */
package app.server.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.controllers.ControllerHolder;
import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.serverManager.serverListAdapter;

public class ServerTabFragment extends androidx.fragment.app.Fragment {

    public static ServerTabData tabData;

    public static ViewPager2 viewPager;
    public static boolean highlightSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.server_view_fragment_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // -1 stands for a missing argument; in that case the view is left without an adapter.
        int count = -1;
        if (this.getArguments() != null) {
            count = getArguments().getInt("count", -1);
        }

        if (count == -1) {
            return;
        }

        RecyclerView serverList = view.findViewById(R.id.server_listview);
        serverList.invalidate();
        // The home controller serves as the layout manager's context.
        serverList.setLayoutManager(new LinearLayoutManager(ControllerHolder.instance.homeController));

        switch (count) {
            case 0:
                serverList.setAdapter(new serverListAdapter(ControllerHolder.instance.serverController, tabData.allServers, viewPager, this.highlightSelected));
                // An empty list is made fully transparent and a non-empty one opaque; for example,
                // an empty filteredServers leaves tab 1 transparent.
                if (tabData.allServers.size() > 0) {
                    serverList.setAlpha(1f);
                } else {
                    serverList.setAlpha(0f);
                }
                break;

            case 1:
                serverList.setAdapter(new serverListAdapter(ControllerHolder.instance.serverController, this.tabData.filteredServers, viewPager, this.highlightSelected));
                if (this.tabData.filteredServers.size() > 0) {
                    serverList.setAlpha(1f);
                } else {
                    serverList.setAlpha(0f);
                }
                break;

            default:
                break;
        }
    }

}
