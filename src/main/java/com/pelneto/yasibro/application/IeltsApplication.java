package com.pelneto.yasibro.application;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.Utils;

/**
 * The application-wide state the older screens and text widgets read: the application context and
 * the typeface their text is drawn in. The running application itself is AppApplication; no custom
 * typeface is set, so getTypeface() gives null and the widgets keep the system font.
 */
public class IeltsApplication {

    public static final Context ctx = Utils.getApp();

    private static final IeltsApplication instance = new IeltsApplication();

    private Typeface typeface;

    public static IeltsApplication getInstance() {
        return instance;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
