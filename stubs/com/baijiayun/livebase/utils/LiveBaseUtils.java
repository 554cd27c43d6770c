// Stand-in for the live UI SDK's LiveBaseUtils (not served by the registry): picture saving is not rebuilt, so the save completes without saving anything.
package com.baijiayun.livebase.utils;

import android.content.Context;
import io.reactivex.Observable;

public class LiveBaseUtils {

    public static Observable<Boolean> savePictureToGallery(Context context, String pictureUrl) {
        return Observable.empty();
    }
}
