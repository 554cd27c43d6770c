// Stand-in for ExoPlayer's ListenerSet (its queued-event parts), under the invented name app.content.ContentRequestAction
// uses: Event is an event handed to each listener.
package observable;

public class ObservableSource {
    public interface Event {
        void invoke(Object listener);
    }
}
