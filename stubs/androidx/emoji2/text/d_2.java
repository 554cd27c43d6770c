// Stand-in for emoji2's EmojiCompat loader callback under the obfuscated names app.callbacks.DispatchRunnable
// uses: d_2.h_2 is MetadataRepoLoaderCallback, b() on loaded, a() on failure.
package androidx.emoji2.text;

public class d_2 {
    public abstract static class h_2 {
        public abstract void b(k_2 metadataRepo);

        public abstract void a(Throwable throwable);
    }
}
