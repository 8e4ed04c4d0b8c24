// Stand-in for the sliding root menu library's composite transformation (c.j.a.f.a_2), not served by any registry.
package c.j.a.f;

import android.view.View;

import java.util.List;

public class a_2 implements c_2 {
    public final List<c_2> a;

    public a_2(List<c_2> transformations) {
        this.a = transformations;
    }

    @Override
    public void a(float progress, View view) {
        for (c_2 transformation : a) {
            transformation.a(progress, view);
        }
    }
}
