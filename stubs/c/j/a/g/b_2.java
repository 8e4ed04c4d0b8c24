// Stand-in for the sliding root menu library's toggle listener (c.j.a.g.b_2), not served by any registry.
// Forwards the menu's progress and state to the ActionBarDrawerToggle.
package c.j.a.g;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class b_2 implements c.j.a.e.a_2, c.j.a.e.b_2 {
    public final ActionBarDrawerToggle a;
    public final View b;

    public b_2(ActionBarDrawerToggle toggle, View menuView) {
        this.a = toggle;
        this.b = menuView;
    }

    @Override
    public void a(float progress) {
        a.onDrawerSlide(b, progress);
    }

    @Override
    public void b() {
        a.onDrawerOpened(b);
    }

    @Override
    public void c() {
        a.onDrawerClosed(b);
    }
}
