package com.pelneto.yasibro.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen sizes in px, dp conversion and device facts for the older screens.
 */
public class Mj_Util_Screen {

    private final DisplayMetrics metrics;

    private Mj_Util_Screen(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /** Reads the display of [context] at each call, so a rotation is seen. */
    public static Mj_Util_Screen getInstence(Context context) {
        return new Mj_Util_Screen(context);
    }

    public int getDisPlayWidthInt() {
        return metrics.widthPixels;
    }

    public int getDisPlayHeightInt() {
        return metrics.heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The device maker's product brand, e.g. "Letv". */
    public static String getPhoneProduct() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's version name; "" when the package cannot be read. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
