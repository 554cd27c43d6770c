// Stand-in for ExoPlayer's PlaybackInfo (package-private in exoplayer-core 2.19.1), under the invented name
// app.content.ContentRequestAction casts to: items is its timeline.
package chat;

public class ItemHolder {
    public final Object items;

    public ItemHolder(Object items) {
        this.items = items;
    }
}
