/*
 * Loads images into ImageViews through Glide for the picture selector's ImageEngine contract,
 * through one shared instance held in SingletonHolder. Each load method returns without starting a
 * request when ActivityCompatHelper.assertValidRequest rejects the context. It then builds a
 * request whose size and transforms depend on the use: small rounded album covers, square grid
 * thumbnails, view-sized images, or images with a caller-given size. The pause and resume methods
 * hand the context's Glide request manager its pause or resume call.
 */
package app.crop;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageEngine implements ImageEngine {

    /**
     * Private, so SingletonHolder.instance is the only way to obtain an engine.
     */
    private GlideImageEngine() {
    }

    /**
     * The holder class is initialized on first access to instance, so the engine is created
     * lazily, and the JVM's class initialization guarantees a single instance.
     */
    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers target 180 by 180, and sizeMultiplier 0.5 halves that to 90 by 90 pixels.
        // That bitmap is center-cropped, then given 8-pixel rounded corners, in that order.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(url).override(180, 180)).sizeMultiplier(0.5F))
                .transform(new CenterCrop(), new RoundedCorners(8))).placeholder(R.drawable.ps_image_placeholder)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load as drawables at 200 by 200, center-cropped, with the placeholder shown
        // until the image arrives.
        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(context).asDrawable().load(url).override(200, 200);
        ((RequestBuilder) ((RequestBuilder) request.centerCrop()).placeholder(R.drawable.ps_image_placeholder)).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // No override is set, so Glide sizes the image from the ImageView's own dimensions.
        com.bumptech.glide.Glide.with(context).asDrawable().load(url).into(imageView);
    }


    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((RequestBuilder) com.bumptech.glide.Glide.with(context).asDrawable().load(url).override(maxWidth, maxHeight)).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, this call is made without the assertValidRequest check.
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }

}
