// Stand-in for emoji2's MetadataRepo as built by its package-private constructor, under the obfuscated name
// app.callbacks.DispatchRunnable builds: the typeface and the metadata read from it.
package androidx.emoji2.text;

import android.graphics.Typeface;

public class k_2 {
    public final Typeface typeface;
    public final Object metadataList;

    public k_2(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
