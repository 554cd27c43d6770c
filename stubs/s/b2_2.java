// Stand-in for androidx.camera.camera2.internal's SynchronizedCaptureSession (androidx.camera is not served),
// under the obfuscated name the app casts to: e() gives the session's compat wrapper, whose a() is the platform
// session, and a_2 is the session's state callback (app.callbacks.CompositeCaptureCallback), whose events do
// nothing unless overridden.
package s;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public interface b2_2 {
    SessionCompat e();

    class SessionCompat {
        private final CameraCaptureSession session;

        public SessionCompat(CameraCaptureSession session) {
            this.session = session;
        }

        public CameraCaptureSession a() {
            return session;
        }
    }

    abstract class a_2 {
        public void l(b2_2 session) {
        }

        public void m(b2_2 session) {
        }

        public void n(b2_2 session) {
        }

        public void o(b2_2 session) {
        }

        public void p(b2_2 session) {
        }

        public void q(b2_2 session) {
        }

        public void r(b2_2 session) {
        }

        public void s(b2_2 session, Surface surface) {
        }
    }
}
