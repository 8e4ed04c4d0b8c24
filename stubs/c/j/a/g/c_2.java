// Stand-in for the sliding root menu library's menu host (c.j.a.g.c_2), not served by any registry.
// Lies over the content while the menu is open (shown and transformed by d_2); a click closes the menu.
package c.j.a.g;

import android.content.Context;
import android.view.View;

import c.j.a.d_2;

public class c_2 extends View implements View.OnClickListener {
    public d_2 a;

    public c_2(Context context) {
        super(context);
        setVisibility(GONE);
        // Above the content, which gets the same elevation.
        setTranslationZ(1f);
        setOnClickListener(this);
    }

    public void setMenuHost(d_2 host) {
        this.a = host;
        host.s = this;
    }

    @Override
    public void onClick(View view) {
        a.b(true, 0f);
    }
}
