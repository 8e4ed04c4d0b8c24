// Stand-in for the flag helper (c.g.e.s.f0.h_2), not served by any registry.
// No flag images: a plain rectangle whose colour is derived from the country code.
package c.g.e.s.f0;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

public class h_2 {

    public static Drawable k(Context context, String countryCode) {
        float hue = Math.floorMod(countryCode.toLowerCase(Locale.ROOT).hashCode() * 37, 360);
        GradientDrawable flag = new GradientDrawable();
        flag.setColor(Color.HSVToColor(new float[]{hue, 0.7f, 0.85f}));
        float density = context.getResources().getDisplayMetrics().density;
        flag.setSize(Math.round(32 * density), Math.round(24 * density));
        return flag;
    }
}
