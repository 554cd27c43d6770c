// Stand-in for the live UI SDK's DisplayUtils (not served by the registry): screen and view size helpers.
package com.baijiayun.bjyutils.screen;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class DisplayUtils {
    public static int[] getUnDisplayViewSize(TextView textView) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(spec, spec);
        return new int[]{textView.getMeasuredWidth(), textView.getMeasuredHeight()};
    }
    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
