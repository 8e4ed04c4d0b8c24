package app.server.views;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ServerPagerAdapter extends FragmentStateAdapter {

    public ServerPagerAdapter(b.n.b.p activity, ServerTabData tabData) {
        super(activity);
        // Stored in a static so that ServerTabFragment instances can read it.
        ServerTabFragment.tabData = tabData;
    }

    @Override
    public int c() {
        // Always two pages: all servers and filtered servers.
        return 2;
    }
}
