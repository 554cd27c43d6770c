// Stand-in for an ExoPlayer player listener as its queued events see it, under the invented name
// app.product.buydialog.CallbackDispatcher casts to: ListPageView is told of a changed state value (state.StateChange).
package chat;

public class ResultCodes {
    public interface ListPageView {
        void onStateChanged(state.StateChange state);
    }
}
