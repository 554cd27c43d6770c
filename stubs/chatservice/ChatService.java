// Stand-in for an ExoPlayer listener as its queued events see it, under the invented name
// app.content.ContentRequestAction casts to: notifyCallback hands it a value and a reason (Callback2).
package chatservice;

public interface ChatService {
    void notifyCallback(Callback2 value, int reason);

    interface Callback2 {
    }
}
