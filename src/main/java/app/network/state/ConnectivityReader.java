/*
 * A network component whose constructor looks up the system ConnectivityManager but keeps no
 * reference to it.
 */
package app.network.state;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectivityReader implements NetworkComponent {

    public ConnectivityReader(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    }
}
