// Stand-in for ExoPlayer's player implementation as its listener events see it, under the invented name the app uses
// (app.content.ContentRequestAction, app.product.buydialog.CallbackDispatcher): ListPageView is the listener told
// that the items (timeline) changed; source is the player handed to Player.Listener.onEvents.
package chat;

public class ChatRequest {
    /** The player that listeners' onEvents receives (the wrapping player). */
    public com.google.android.exoplayer2.Player source;

    public interface ListPageView {
        void onItemsChanged(Object items, int reason);
    }
}
