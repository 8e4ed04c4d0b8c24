/*
 * Drives a RecyclerView list of drawer entries and turns a tap on an entry into a single selection
 * plus an action on the home screen. Each entry class gets one view type, and the first entry of
 * that class builds the holders for that type, while every entry binds itself into its holder. A
 * tap reaches selectItem through the holder's adapter back-reference, which moves the selected
 * flag, refreshes the changed rows and, when a listener is set, runs the action tied to the tapped
 * position.
 */
package app.navigation;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.j.a.d_2;

import app.home.ServerLoader;
import app.util.AppUtils;

import free.proxy.vpn.ninja.lite.application.AboutActivity;
import free.proxy.vpn.ninja.lite.application.homeManager.homeController;
import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NavigationItem> items;
    /**
     * View-type index to the first entry of that class; onCreateViewHolder asks this entry, not
     * the one being bound, to build holders.
     */
    public SparseArray<NavigationItem> viewTypes;
    /**
     * Entry class to view-type index; an item added later whose class is not in this map makes
     * getItemViewType unbox null and throw NullPointerException.
     */
    public Map<Class<? extends NavigationItem>, Integer> typeIndex;
    /**
     * Must be a homeController when set, because selectItem casts it to one.
     */
    public NavigationAdapter.NavigationListener listener;

    public NavigationAdapter(List<NavigationItem> items) {
        this.items = items;
        this.typeIndex = new HashMap<>();
        this.viewTypes = new SparseArray<>();
        int i = 0;
        // One view type per distinct item class, keyed by its first occurrence
        for (NavigationItem item : items) {
            // For entries of classes A, A, B the map ends as A→0, B→1, and viewTypes holds the
            // first A and the B.
            if (!this.typeIndex.containsKey(item.getClass())) {
                this.typeIndex.put(item.getClass(), i);
                this.viewTypes.put(i, item);
                i++;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NavigationHolder navigationHolder = (NavigationHolder) holder;
        items.get(i).bind(navigationHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NavigationHolder holder = viewTypes.get(i).createHolder(viewGroup);
        // The back-reference lets the holder's click handler call selectItem; a holder without it
        // would throw on tap.
        holder.adapter = this;
        return holder;
    }

    public void selectItem(int position) {
        NavigationItem item = items.get(position);
        Objects.requireNonNull(item);
        // Deselect the previously selected entry
        for (int i = 0; i < items.size(); i++) {
            NavigationItem other = items.get(i);
            // Only the first selected entry is cleared, so the list keeps at most one selected; if
            // the tapped entry was already selected it is cleared, set again, and its row is
            // notified twice.
            if (other.selected) {
                other.selected = false;
                notifyItemChanged(i);
                break;
            }
        }
        item.selected = true;
        notifyItemChanged(position);
        if (this.listener != null) {
            homeController baseActivity = (homeController) this.listener;
            // Actions are chosen by list position, so reordering the entries changes which action
            // a tap runs; position 0 and positions past 6 run no action here.
            if (position == 6) {
                baseActivity.startActivity(new Intent(baseActivity, AboutActivity.class));
            } else if (position == 1) {
                homeController.logEvent("NavServer");
                proxyController proxy = baseActivity.proxy;
                proxy.attempts = 0;
                baseActivity.navigator.onLoadState(700L, proxy.getRegistrationState(), baseActivity.fragmentContainer);
            } else if (position == 5) {
                homeController.logEvent("NavSettings");
                baseActivity.dismissPopup();
                baseActivity.navigator.openSettings(baseActivity.fragmentContainer);
            } else if (position == 2) {
                homeController.logEvent("NavRate");
                baseActivity.homeView.showConnected();
                baseActivity.dismissPopup();
                baseActivity.showRatingPopup();
            } else if (position == 3) {
                homeController.logEvent("Feedback");
                baseActivity.homeView.showConnected();
                baseActivity.dismissPopup();
                AppUtils.sendFeedback(baseActivity.navigator.activity);
            } else if (position == 4) {
                homeController.logEvent("NavShare");
                baseActivity.homeView.showConnected();
                baseActivity.dismissPopup();
                ServerLoader serverLoader = baseActivity.navigator;
                if (!serverLoader.loaded) {
                    // The loaded flag is set before sharing, so later taps on this entry skip
                    // sharing until something resets it.
                    serverLoader.loaded = true;
                    AppUtils.shareApp(serverLoader.activity);
                }
            }
            ((d_2) baseActivity.drawerLayout).b(true, 0.0f);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.typeIndex.get(items.get(i).getClass()).intValue();
    }

    public abstract static class NavigationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public NavigationAdapter adapter;

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the holder
            // has no current position, and that value goes straight to items.get.
            this.adapter.selectItem(getAdapterPosition());
        }

        public NavigationHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }
    }

    public interface NavigationListener {
    }
}
