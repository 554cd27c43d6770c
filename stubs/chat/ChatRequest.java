// Stand-in for ExoPlayer's player implementation as its listener events see it, under the invented name the app uses
// (app.content.ContentRequestAction): ListPageView is the listener told that the items (timeline) changed.
package chat;

public class ChatRequest {
    public interface ListPageView {
        void onItemsChanged(Object items, int reason);
    }
}
