// Stand-in for androidx.camera's ImageReaderProxy (androidx.camera is not served), under the invented name
// app.callback2.CallbackDispatcher2 uses. With no camera no image is ever queued.
package imagereader;

import androidx.camera.core.ImageProxy;

public interface ImageReaderSource {
    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    int getMaxImages();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderSource imageReader);
    }
}
