// Stand-in for androidx.camera's ZslControlImpl (androidx.camera is not served), under the invented name
// app.callback2.CallbackDispatcher2 uses: only its image ring buffer. With no camera nothing is buffered.
package app.callbacks;

import androidx.camera.core.ImageProxy;

public class ZslControl {
    public final ImageRingBuffer imageRingBuffer = new ImageRingBuffer();

    /** A buffer of no capacity: an image put in is dropped (closed) at once. */
    public static class ImageRingBuffer {
        public void enqueue(ImageProxy image) {
            image.close();
        }
    }
}
