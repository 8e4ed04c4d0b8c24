// Stand-in for the sliding root menu library's layout (c.j.a.d_2), not served by any registry.
// The menu view lies under the content; b(...) moves the content aside and transforms it.
package c.j.a;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends FrameLayout implements b_2, ValueAnimator.AnimatorUpdateListener {
    /** Told of every progress step. */
    public final List<c.j.a.e.a_2> v = new ArrayList<>();
    /** Told when the menu has opened or closed. */
    public final List<c.j.a.e.b_2> w = new ArrayList<>();
    public c.j.a.f.c_2 o;
    public int p;
    public int q;
    /** The content. */
    public View r;
    /** The view that takes clicks over the content while the menu is open (c.j.a.g.c_2). */
    public View s;
    public boolean t;
    public boolean u;
    /** 0 closed, 1 open. */
    public float x;
    public ValueAnimator y;

    public d_2(Context context) {
        super(context);
    }

    public void setRootTransformation(c.j.a.f.c_2 transformation) {
        this.o = transformation;
    }

    public void setMaxDragDistance(int distance) {
        this.p = distance;
    }

    public void setGravity(int gravity) {
        this.q = gravity;
    }

    public void setRootView(View view) {
        this.r = view;
        // Touches on the content must not fall through to the menu lying under it.
        view.setClickable(true);
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.t = clickable;
    }

    public void setMenuLocked(boolean locked) {
        this.u = locked;
    }

    @Override
    public void b(boolean animated, float progress) {
        if (y != null) {
            y.cancel();
        }
        if (!animated) {
            c(progress);
            return;
        }
        y = ValueAnimator.ofFloat(x, progress);
        y.addUpdateListener(this);
        y.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        c((Float) animation.getAnimatedValue());
    }

    public void c(float progress) {
        float old = x;
        x = progress;
        o.a(progress, r);
        o.a(progress, s);
        r.setTranslationX(progress * p * (q == Gravity.LEFT ? 1 : -1));
        s.setTranslationX(r.getTranslationX());
        s.setVisibility(progress > 0f && !t ? VISIBLE : GONE);
        for (c.j.a.e.a_2 listener : v) {
            listener.a(progress);
        }
        if (progress == 1f && old != 1f) {
            for (c.j.a.e.b_2 listener : w) {
                listener.b();
            }
        } else if (progress == 0f && old != 0f) {
            for (c.j.a.e.b_2 listener : w) {
                listener.c();
            }
        }
    }
}
