// Stand-in for androidx.camera.core.ImageInfo (androidx.camera is not served): the frame's metadata.
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();
}
