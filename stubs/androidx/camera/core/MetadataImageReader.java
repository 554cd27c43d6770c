// Stand-in for androidx.camera.core.MetadataImageReader (androidx.camera is not served), with the
// obfuscated member names the app's copied listener reads: a is the lock, d the closed flag, i the
// pending images by timestamp and i() the matching step. With no camera nothing is ever pending.
package androidx.camera.core;

import android.util.LongSparseArray;

public class MetadataImageReader {
    public final Object a = new Object();
    public boolean d;
    public final LongSparseArray<ImageProxy> i = new LongSparseArray<>();

    public void i() {
    }
}
