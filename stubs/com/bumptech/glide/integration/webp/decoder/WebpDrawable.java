// Stand-in for glide-webpdecoder's WebpDrawable (com.github.zjupure:webpdecoder, not served): an animated
// WebP drawable; getBuffer() gives a read-only view of its encoded WebP data.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public class WebpDrawable extends Drawable {
    private final ByteBuffer data;

    public WebpDrawable(ByteBuffer data) {
        this.data = data;
    }

    public ByteBuffer getBuffer() {
        return data.asReadOnlyBuffer();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
