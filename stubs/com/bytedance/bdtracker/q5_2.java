// Stand-in for a helper of the ByteDance AppLog SDK (obfuscated as com.bytedance.bdtracker.q5_2), which is
// not served. Only the converter interface that the device-id connection (com.bytedance.dr.impl.l_2) names.
package com.bytedance.bdtracker;

import android.os.IBinder;
import android.os.RemoteException;

public final class q5_2 {

    private q5_2() {
    }

    /** Turns a bound service's binder into its interface, and reads the result from that interface. */
    public interface b_2<T, R> {
        T a(IBinder binder);

        R a(T service) throws RemoteException;
    }
}
