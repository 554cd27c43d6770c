// Stand-in for the live UI SDK's ThemeDataUtil (not served by the registry): resolves colours from the current theme.
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.util.TypedValue;

public class ThemeDataUtil {

    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
        }
        return 0;
    }

    public static int getColorByAttributeId(Context context, int attrId) {
        return getColorFromThemeConfigByAttrId(context, attrId);
    }
}
