/*
 * Lazily creates one shared registry that holds a weak reference to a Context and a set of
 * observers. getInstance uses double-checked locking on lock with a volatile instance.
 */
package app.network.monitor;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class ConnectivityRegistry {

    public static final Object lock = new Object();
    public static volatile ConnectivityRegistry instance;

    public Set<ConnectivityObserver> observers = new HashSet<>();
    public WeakReference<Context> contextRef;

    public ConnectivityRegistry(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static ConnectivityRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // The second null check under the lock stops two racing threads from each building
                // a registry. The first caller's context is kept, and the contexts of later
                // callers are ignored.
                if (instance == null) {
                    instance = new ConnectivityRegistry(context);
                }
            }
        }

        return instance;
    }
  }
