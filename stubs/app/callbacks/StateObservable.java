// Stand-in for androidx.camera.core.impl.LiveDataObservable (androidx.camera is not served), under the invented
// name app.callbacks.SwitchCallback's LiveData observer hands values to: Sink receives each new value.
package app.callbacks;

public class StateObservable {
    public interface Sink {
        void onNewValue(Object value);
    }
}
