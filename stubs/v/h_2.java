// Stand-in for one of androidx.camera.camera2's device quirk markers (androidx.camera is not served),
// under the obfuscated name the app imports.
package v;

public class h_2 {
}
