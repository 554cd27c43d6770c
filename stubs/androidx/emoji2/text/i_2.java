// Stand-in for emoji2's FontRequestEmojiCompatConfig internals (package-private in emoji2 1.2.0), under the
// obfuscated names app.callbacks.DispatchRunnable kind 5 casts to: a_2 is the font provider helper, b_2 the
// metadata loader (a context, c provider, d lock, h load callback, d() fetches the font, b() cleans up).
// Nothing in the app builds one; with no font fetched d() reports result code 1 (not found).
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontResult;

public class i_2 {
    public static class a_2 {
    }

    public static class b_2 {
        public final Context a;
        public final a_2 c;
        public final Object d = new Object();
        public d_2.h_2 h;

        public b_2(Context context, a_2 provider) {
            this.a = context;
            this.c = provider;
        }

        public FontResult d() {
            return new FontResult(null, 1);
        }

        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
