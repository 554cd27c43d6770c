// Stand-in for androidx.camera.view's PreviewViewImplementation (androidx.camera is not served), under the
// obfuscated name the app uses: a_2 is its surface-not-in-use listener.
package androidx.camera.view;

public class c_2 {
    public interface a_2 {
        void a();
    }
}
