package com.pelneto.yasibro.utils;

import android.content.Context;

/** dp to px for the older screens. */
public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
