// Stand-in for the sliding root menu library's DrawerLayout adapter (c.j.a.g.a_2), not served by any registry.
// ActionBarDrawerToggle drives a DrawerLayout; this one hands the calls on to the sliding layout.
package c.j.a.g;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import c.j.a.d_2;

public class a_2 extends DrawerLayout {
    public d_2 a;

    public a_2(Context context) {
        super(context);
    }

    public void setAdaptee(d_2 adaptee) {
        this.a = adaptee;
    }

    @Override
    public boolean isDrawerOpen(int gravity) {
        return a.x == 1f;
    }

    @Override
    public boolean isDrawerVisible(int gravity) {
        return a.x > 0f;
    }

    @Override
    public void openDrawer(int gravity) {
        a.b(true, 1f);
    }

    @Override
    public void closeDrawer(int gravity) {
        a.b(true, 0f);
    }

    @Override
    public int getDrawerLockMode(int gravity) {
        return a.u ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_UNLOCKED;
    }
}
