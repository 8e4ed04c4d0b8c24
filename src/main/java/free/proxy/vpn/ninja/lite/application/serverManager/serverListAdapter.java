/*
 * Feeds a RecyclerView with server rows. Each row shows an entry's label and address, plus a
 * country icon when the entry has info or a star drawable otherwise, and gets a click listener for
 * selecting it. The constructor hides the pager, keeps the sorted list in allServers and starts a
 * ServerListLoaderThread with this adapter. The displayed list, servers, is empty when the
 * constructor returns. Row views are inflated in onCreateViewHolder, and their child views are
 * looked up again on each bind.
 */
package free.proxy.vpn.ninja.lite.application.serverManager;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.Fragment;

import c.g.e.s.f0.h_2;

import app.controllers.ControllerHolder;
import app.server.views.ServerSelectClickListener;
import app.server.views.ServerEntry;
import app.server.views.ServerListLoaderThread;

import free.proxy.vpn.ninja.lite.R;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class serverListAdapter extends RecyclerView.Adapter<serverListAdapter.ServerViewHolder> {
    /**
     * getItemCount and onBindViewHolder read only servers; allServers keeps the sorted list passed
     * to the constructor.
     */
    public ArrayList<ServerEntry> servers;
    public ArrayList<ServerEntry> allServers;
    public Fragment activity;
    public boolean loaded;
    public homeController homeScreen;
    public ViewPager2 pager;

    /**
     * Static, so the showOptimal of the adapter built most recently applies to every instance.
     */
    public static boolean isOptimalShown = false;

    public serverListAdapter(
            Fragment activity,
            ArrayList<ServerEntry> sortedList,
            ViewPager2 serverPager,
            boolean showOptimal) {

        this.servers = new ArrayList<>();
        this.activity = activity;
        this.loaded = false;
        this.pager = serverPager;
        // The pager stays hidden until the loader makes it visible.
        serverPager.setVisibility(View.INVISIBLE);

        this.pager.setBackgroundColor(Color.parseColor("#1b1b26"));
        this.allServers = sortedList;

        isOptimalShown = showOptimal;

        // Read once here; a home controller set in ControllerHolder later is not seen by this
        // adapter.
        homeScreen = ControllerHolder.instance.homeController;

        ArrayList<ServerEntry> filteredList = new ArrayList<>();
        // servers is cleared and then filled from an empty list, so the adapter reports zero rows
        // when construction ends.
        servers.clear();
        servers.addAll(filteredList);

        this.pager.setVisibility(View.INVISIBLE);

        // The loader thread starts last, after every field of this adapter has been assigned.
        new ServerListLoaderThread(this).start();
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, which keeps this get inside
        // servers.
        ServerEntry entry = servers.get(position);

        // The child views are found again on every bind and stored in the holder, overwriting any
        // earlier lookups.
        holder.headerView = (TextView) holder.itemView.findViewById(R.id.header);
        holder.descriptionView = (TextView) holder.itemView.findViewById(R.id.description);
        holder.iconView = (ImageView) holder.itemView.findViewById(R.id.icon);
        holder.serverView = (LinearLayout) holder.itemView.findViewById(R.id.server);

        holder.headerView.setText(entry.label);
        holder.descriptionView.setText(entry.address);

        String id = "";
        if (entry.info != null) {
            String code = entry.info.a();
            // Both branches read the current selection from the shared proxyController.
            id = proxyController.instance.getSelectedServer();
            boolean equals = code.equals(id);
        } else {
            id = proxyController.instance.getSelectedServer();
            boolean equals = !id.equals("") && id.equals("optimal_server");
        }

        if (entry.info != null) {
            // Entries with info get an icon looked up by their info code.
            Drawable icon = h_2.k(
                    activity.getActivity(),
                    entry.info.a()
            );
            holder.iconView.setImageDrawable(icon);
        } else {
            try {
                Resources resources = activity.getResources();
                XmlResourceParser parser = resources.getXml(R.xml.ic_baseline_star);
                Drawable drawable = Drawable.createFromXml(resources, parser);
                parser.close();
                holder.iconView.setImageDrawable(drawable);
            } catch (IOException | XmlPullParserException e) {
                e.printStackTrace();
            }
        }

        // A new listener is set on each bind, so a recycled row selects the entry it currently
        // shows.
        holder.serverView.setOnClickListener(new ServerSelectClickListener(holder, entry));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ServerViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.server_row_view, parent, false);
        return new ServerViewHolder(itemView);
    }

    // Custom inner ViewHolder class
    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public final serverListAdapter adapter = serverListAdapter.this;
        public TextView headerView;
        public TextView descriptionView;
        public ImageView iconView;
        public LinearLayout serverView;

        public ServerViewHolder(View itemView) {
            super(itemView);
            // binding done in onBindViewHolder
        }
    }
}
