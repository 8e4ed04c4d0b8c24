// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), not served by any
// registry. Plain: an event is only logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public final a_2 a = new a_2();

    /**
     * This stub makes a new object on every call, unlike Firebase Analytics, whose getInstance
     * returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /** The event logger. */
    public static class a_2 {

        public void b(String origin, String name, Bundle params, boolean x, boolean y, Long timestamp) {
            Log.i("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
