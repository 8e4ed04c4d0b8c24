// Stand-in for a Play-services binder interface (c.g.b.b.d.a_2), not served by any registry.
package c.g.b.b.d;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    class a_3 {

        /** Wraps the binder; null stays null. */
        public static a_2 q1(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new a_2() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
