// Stand-in for the base of the ByteDance AppLog SDK's device-id service connections (obfuscated as
// com.bytedance.dr.impl.b_2), which is not served. It holds the package of the service; the subclass says
// how to bind to it and how to read it.
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;

import com.bytedance.bdtracker.q5_2;

public abstract class b_2<SERVICE> {
    public final String packageName;

    public b_2(String packageName) {
        this.packageName = packageName;
    }

    public abstract String getName();

    public abstract Intent a(Context context);

    public abstract q5_2.b_2<SERVICE, String> a();
}
