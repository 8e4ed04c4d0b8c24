// Stand-in for the sliding root menu library's scale transformation (c.j.a.f.d_2), not served by any registry.
package c.j.a.f;

import android.view.View;

public class d_2 implements c_2 {
    /** The scale when the menu is open. */
    public final float a;

    public d_2(float endScale) {
        this.a = endScale;
    }

    @Override
    public void a(float progress, View view) {
        float scale = 1f - (1f - a) * progress;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
