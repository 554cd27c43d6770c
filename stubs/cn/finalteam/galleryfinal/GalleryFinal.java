// Stand-in for the GalleryFinal image picker (cn.finalteam.galleryfinal.GalleryFinal), which is not served.
// This build has no picker screen, so every request answers the callback with a failure.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public final class GalleryFinal {

    private GalleryFinal() {
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (callback != null) {
            callback.onHanlderFailure(requestCode, "No photo picker in this build");
        }
    }
}
