/*
 * Singleton that inflates the glide_oral_practice_video layout into a new, unattached View.
 * Because the parent is null, the root's layout attributes are not applied, so the caller must
 * attach the view and set its layout params.
 */
package com.pelneto.yasibro.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelneto.yasibro.R;

public class InitViewUtils {
    private static volatile InitViewUtils instance;

    public static InitViewUtils getInstance() {
        if (instance == null) {
            synchronized (InitViewUtils.class) {
                instance = new InitViewUtils();
            }
        }
        return instance;
    }

    public View _getOralPracticeGlide(Context context){
        return LayoutInflater.from(context).inflate(R.layout.glide_oral_practice_video, null);

    }
}
