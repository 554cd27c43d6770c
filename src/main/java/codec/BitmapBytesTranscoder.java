/*
 * Turns a Glide bitmap resource into a byte-array resource by compressing the bitmap into memory
 * as JPEG at quality 100.
 */
package codec;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap source = toTranscode.get();
        source.compress(format, quality, outputStream);
        // recycle comes after compress because compress reads the bitmap. Once the bytes are
        // copied out, the source resource is no longer needed.
        toTranscode.recycle();
        return new BytesResource(outputStream.toByteArray());
    }
}
