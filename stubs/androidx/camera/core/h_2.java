// Stand-in for an androidx.camera.core listener type (androidx.camera is not served), under the obfuscated
// name app.dispatch2.CallbackDispatcher implements (h_2.j_2.b_2); the app declares none of its methods.
package androidx.camera.core;

public class h_2 {
    public static class j_2 {
        public interface b_2 {
        }
    }
}
