// Stand-in for the RTC engine's BaseSnapShot (not served by the registry): only its result listener; no video arrives, so no snapshot is ever taken.
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;

public class BaseSnapShot {
    public interface BaseSnapShotListener {
        void onSnapShotComplete(Bitmap bitmap);
    }
}
