/*
 * Supplies the two pages of the server pager, each a ServerTabFragment. The constructor stores the
 * tab data in a static field of ServerTabFragment that every instance reads.
 */
package app.server.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ServerPagerAdapter extends FragmentStateAdapter {

    public ServerPagerAdapter(FragmentActivity activity, ServerTabData tabData) {
        super(activity);
        ServerTabFragment.tabData = tabData;
    }

    @Override
    public int getItemCount() {
        // Fixed at 2 because ServerTabFragment only attaches an adapter for counts 0 and 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page is a ServerTabFragment told its tab index through the "count" argument.
        ServerTabFragment fragment = new ServerTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("count", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
