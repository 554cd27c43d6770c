// Stand-in for androidx.camera.camera2.internal's SynchronizedCaptureSession (androidx.camera is not served),
// under the obfuscated name the app casts to.
package s;

public interface b2_2 {
}
