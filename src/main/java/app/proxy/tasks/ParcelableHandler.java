/*
 * A shared single instance receives a Parcelable through its callback, fetching the proxy
 * controller singleton and testing the parcel's type.
 */
package app.proxy.tasks;

import android.os.Parcelable;

import free.proxy.vpn.ninja.lite.application.proxyManager.proxyController;

public final class ParcelableHandler implements c.b.i.l.g_2 {

    public static final ParcelableHandler instance = new ParcelableHandler();

    @Override
    public final void a(Parcelable parcelable) {
        proxyController controller = proxyController.instance;
        boolean isInfo = parcelable instanceof c.b.i.t.g_2;
    }

}
