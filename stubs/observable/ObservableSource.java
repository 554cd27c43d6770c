// Stand-in for ExoPlayer's ListenerSet (its queued-event parts), under the invented name app.content.ContentRequestAction
// uses: Event is an event handed to each listener; ResultListener is the iteration-finished event, handed each
// listener with the flags of the events sent in one iteration.
package observable;

public class ObservableSource {
    public interface Event {
        void invoke(Object listener);
    }

    public interface ResultListener {
        void dispatchResult(Object listener, com.google.android.exoplayer2.util.FlagSet eventFlags);
    }
}
