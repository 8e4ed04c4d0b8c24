// Stand-in for the VPN SDK's parcelable info (c.b.i.t.g_2), not served by any registry.
package c.b.i.t;

import android.os.Parcelable;

public abstract class g_2 implements Parcelable {
}
