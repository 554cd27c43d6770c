// Stand-in for PictureSelector's camerax module view (not served: it runs on androidx.camera, which the registry
// does not have). a() is its copied click handler; with no camera there is nothing to act on.
package com.luck.lib.camerax;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CustomCameraView extends FrameLayout {
    public CustomCameraView(Context context) {
        super(context);
    }

    public static void a(CustomCameraView view, View clicked) {
    }
}
