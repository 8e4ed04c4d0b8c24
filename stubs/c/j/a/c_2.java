// Stand-in for the sliding root menu library's builder (c.j.a.c_2), not served by any registry.
package c.j.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public Activity a;
    /** The content view whose single child the menu wraps. */
    public ViewGroup b;
    /** The menu view; inflated from d when null. */
    public View c_4;
    /** The menu layout resource. */
    public int d;
    public List<c.j.a.f.c_2> e = new ArrayList<>();
    public List<c.j.a.e.a_2> f = new ArrayList<>();
    public List<c.j.a.e.b_2> g = new ArrayList<>();
    /** How far, in pixels, the content moves aside when the menu is open. */
    public int h;
    public Toolbar i;
    /** The side the menu lies on. */
    public int j = Gravity.LEFT;
    /** Whether the menu starts open. */
    public boolean k;
    /** Whether the content takes clicks while the menu is open. */
    public boolean l;

    public c_2(Activity activity) {
        this.a = activity;
        this.h = a(180);
    }

    /**
     * Converts dp to pixels.
     */
    public int a(int dp) {
        return Math.round(a.getResources().getDisplayMetrics().density * dp);
    }
}
