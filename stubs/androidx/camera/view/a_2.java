// Stand-in for androidx.camera.view's PreviewStreamStateObserver (androidx.camera is not served), under
// the obfuscated name the app casts to (app.callback4.CallbackDispatcher2): a() takes the new stream state.
package androidx.camera.view;

public class a_2 {
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;

    public void a(PreviewView.StreamState streamState) {
        state = streamState;
    }
}
