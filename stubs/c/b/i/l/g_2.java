// Stand-in for the VPN SDK's parcelable listener (c.b.i.l.g_2), not served by any registry.
package c.b.i.l;

import android.os.Parcelable;

public interface g_2 {

    void a(Parcelable parcelable);
}
