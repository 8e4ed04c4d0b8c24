// Stand-in for a network helper (b.q.b0.a_2), not served by any registry.
package b.q.b0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class a_2 {

    /** Whether a network of the type (-1: any) is connected. */
    public static boolean I(Context context, int type) {
        NetworkInfo info = type == -1 ? w(context)
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    /** The active network. */
    public static NetworkInfo w(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /** The country code as the server list carries it (lower case). */
    public static String z(String countryCode) {
        return countryCode.toLowerCase(Locale.ROOT);
    }
}
