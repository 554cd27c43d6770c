// Stand-in for androidx.core's TypefaceCompatUtil under the invented name app.callbacks.DispatchRunnable
// uses: mapFile maps a font file into memory, through the library's public mmap.
package typeface;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public class TypefaceUtils {
    public static ByteBuffer mapFile(Context context, CancellationSignal cancellationSignal, Uri uri) {
        return TypefaceCompatUtil.mmap(context, cancellationSignal, uri);
    }
}
