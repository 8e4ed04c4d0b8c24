// Stand-in for the sliding root menu library's elevation transformation (c.j.a.f.b_2), not served by any registry.
package c.j.a.f;

import android.view.View;

public class b_2 implements c_2 {
    /** The elevation in pixels when the menu is open. */
    public final float a;

    public b_2(float endElevation) {
        this.a = endElevation;
    }

    @Override
    public void a(float progress, View view) {
        view.setElevation(a * progress);
    }
}
