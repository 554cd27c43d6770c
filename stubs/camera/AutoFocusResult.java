// Stand-in for androidx.camera.core.FocusMeteringResult (androidx.camera is not served), under the invented
// name app.callbacks.AutoFocusResultListener uses: whether focusing succeeded.
package camera;

public final class AutoFocusResult {
    private final boolean focusSuccessful;

    public AutoFocusResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }

    public boolean isFocusSuccessful() {
        return focusSuccessful;
    }
}
