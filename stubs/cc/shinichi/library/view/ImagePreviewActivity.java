// Stand-in for the BigImageViewPager library's preview screen (cc.shinichi.library.view.ImagePreviewActivity),
// which is not served. Only what its progress sender uses under the library's shortened names: f(activity)
// gives the screen's main-thread handler, and x is the last progress value shown.
package cc.shinichi.library.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ImagePreviewActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public int x;

    public static Handler f(ImagePreviewActivity activity) {
        return activity.handler;
    }
}
