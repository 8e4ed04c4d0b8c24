/*
 * Drawer entry that creates its own holder type, binds itself into it and carries the selection
 * flag the adapter moves.
 */
package app.navigation;

import android.view.ViewGroup;

public abstract class NavigationItem<T extends NavigationAdapter.NavigationHolder> {

    public boolean selected;

    public abstract void bind(T navigationHolder);

    public abstract T createHolder(ViewGroup viewGroup);

}
