// Stand-in for the live UI SDK's ToastCompat (not served by the registry): no connection, no stream.
package com.baijiayun.bjyutils.toast;

import android.content.Context;

public class ToastCompat {
    public static void showToastCenter(Context context, String text, int value) { }
}
