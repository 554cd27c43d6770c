// Stand-in for androidx.camera.camera2.internal's capture-session opener (androidx.camera is not served), under
// the obfuscated name app.callbacks.CameraSession names as a parameter type; the app calls none of its members.
package app.callbacks;

public class h2_2 {
}
