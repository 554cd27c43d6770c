// Stand-in for emoji2's MetadataListReader (package-private in emoji2 1.2.0), under the obfuscated name
// app.callbacks.DispatchRunnable uses: a() reads the emoji metadata of a font file; it keeps the buffer.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class j_2 {
    public static Object a(ByteBuffer buffer) {
        return buffer;
    }
}
