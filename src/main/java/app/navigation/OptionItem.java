/*
 * Drawer entry that shows an icon and a title in a row inflated from the item_option layout,
 * tinting both with either the normal or the selected color pair. The four color fields stay 0, a
 * fully transparent color, until the caller sets them.
 */
package app.navigation;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import free.proxy.vpn.ninja.lite.R;

public class OptionItem extends NavigationItem {

    public int selectedIconColor;
    public int selectedTextColor;
    public int iconColor;
    public int textColor;
    public Drawable icon;
    public String title;

    public OptionItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public void bind(NavigationAdapter.NavigationHolder navigationHolder) {
        // The cast holds because the adapter maps view types by entry class, so this holder was
        // built by an OptionItem's createHolder.
        OptionHolder optionHolder = (OptionHolder) navigationHolder;
        optionHolder.titleView.setText(this.title);
        optionHolder.iconView.setImageDrawable(this.icon);
        boolean isSelected = this.selected;
        optionHolder.titleView.setTextColor(isSelected ? this.selectedTextColor : this.textColor);
        optionHolder.iconView.setColorFilter(isSelected ? this.selectedIconColor : this.iconColor);
    }

    @Override
    public NavigationAdapter.NavigationHolder createHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new OptionHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false));
    }

    public static class OptionHolder extends NavigationAdapter.NavigationHolder {
        public ImageView iconView;
        public TextView titleView;

        public OptionHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.icon);
            titleView = (TextView) view.findViewById(R.id.title);
        }
    }
}
