// Stand-in for androidx.core's FontsContractCompat.FontInfo as the copied emoji2 step in
// app.callbacks.DispatchRunnable reads it (fields under invented names): the font file's uri and the
// provider's result code, 0 meaning OK.
package fonts;

import android.net.Uri;

public class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
