package app.crop;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.j_2;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import z5.i_2;
import z5.l_2;
import z5.z_2;

/**
 * Image loader for the picture selector, backed by Glide; only one instance exists, reached
 * through SingletonHolder since the constructor is private.
 */
public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    /**
     * The nested holder class creates the instance the first time SingletonHolder is used.
     */
    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Each load returns early when the context fails assertValidRequest, so nothing is
        // requested for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((j_2) ((j_2) ((j_2) ((j_2) com.bumptech.glide.b_2.f(context).b().F(url).h(180, 180)).n(0.5F))
                .t(new i_2(), new z_2(8))).i(R.drawable.ps_image_placeholder)).C(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails use a fixed 200 by 200 request and the selector's placeholder drawable.
        j_2 request = (j_2) com.bumptech.glide.b_2.f(context).c().F(url).h(200, 200);
        ((j_2) ((j_2) request.s(l_2.c, new i_2())).i(R.drawable.ps_image_placeholder)).C(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b_2.f(context).c().F(url).C(imageView);
    }


    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        ((j_2) com.bumptech.glide.b_2.f(context).c().F(url).h(maxWidth, maxHeight)).C(imageView);
    }

    /**
     * Pause and resume skip the context check that the load methods do.
     */
    @Override
    public void pauseRequests(Context context) {
        com.bumptech.glide.b_2.f(context).h();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.b_2.f(context).i();
    }

}
