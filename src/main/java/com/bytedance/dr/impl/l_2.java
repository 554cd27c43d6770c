/*
 * Gives the superclass a fixed package name, a display name, an explicit Intent for one service
 * class in that same package, and a callback that converts an IBinder to the aidl.b_2 type and
 * reads a String from it.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.bdtracker.q5_2;

public final class l_2 extends b_2<com.bytedance.dr.aidl.b_2> {

    public l_2() {
        super("com.samsung.android.deviceidservice");
    }

    @Override
    public String getName() {
        return "Samsung";
    }

    @Override
    public Intent a(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        return intent;
    }

    @Override
    public q5_2.b_2<com.bytedance.dr.aidl.b_2, String> a() {
        return new q5_2.b_2<com.bytedance.dr.aidl.b_2, String>() {
            @Override
            public com.bytedance.dr.aidl.b_2 a(IBinder iBinder) {
                return com.bytedance.dr.aidl.b_2.a_2.a(iBinder);
            }

            @Override
            public String a(com.bytedance.dr.aidl.b_2 iInterface) throws RemoteException {
                // Throws ClassCastException if the object is not an a_2.a_3, and a RemoteException
                // from the call passes on to the caller.
                return ((com.bytedance.dr.aidl.b_2.a_2.a_3) iInterface).a();
            }
        };
    }
}
