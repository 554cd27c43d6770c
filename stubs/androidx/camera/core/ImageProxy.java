// Stand-in for androidx.camera.core.ImageProxy (androidx.camera is not served): a camera frame that its
// holder closes; only the members the app calls.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    ImageInfo getImageInfo();
}
