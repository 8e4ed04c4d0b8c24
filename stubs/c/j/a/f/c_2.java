// Stand-in for the sliding root menu library's content transformation (c.j.a.f.c_2), not served by any registry.
package c.j.a.f;

import android.view.View;

public interface c_2 {

    /** Transforms the view for progress (0 closed, 1 open). */
    void a(float progress, View view);
}
