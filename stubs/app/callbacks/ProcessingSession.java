// Stand-in for androidx.camera.camera2.internal.ProcessingCaptureSession (androidx.camera is not served),
// under the invented name app.callbacks.SwitchCallback kind 4 casts to. With no camera it is never opened:
// the capture session holds no surfaces and the processor and requests do nothing.
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import cameracore.CaptureConfig;
import cameracore.DeferrableSurface;
import cameracore.SessionConfig;

public class ProcessingSession {
    public CameraDetails cameraDetails;
    public int state;
    public final CaptureSession captureSession = new CaptureSession();
    public ProcessorCamera processorCamera;
    public final SessionProcessor sessionProcessor = new SessionProcessor();
    public SessionConfig sessionConfig;
    public CaptureConfig pendingCaptureConfig;

    public void setSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    public void issueCaptureRequests(List<CaptureConfig> captureConfigs) {
    }

    public static class CaptureSession {
        public List<DeferrableSurface> getSurfaces() {
            return new ArrayList<>();
        }
    }

    public static class SessionProcessor {
        public void attach(ProcessorCamera camera) {
        }
    }
}
