/*
 * Starts a uCrop crop session from a fragment and gives uCrop a Glide-backed image loader.
 * onStartCrop builds the request from the source and destination URIs and the data source list,
 * attaches a new GlideCropImageEngine, and launches it on the fragment's activity with the request
 * code. uCrop then calls that engine both for fixed-size thumbnails and for bitmaps bounded by a
 * maximum size.
 */
package app.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PictureCropEngine : CropFileEngine {

    /**
     *
     * 这个是ucrop裁切的配置
     */
    private class GlideCropImageEngine : UCropImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // On an invalid context nothing is loaded and the ImageView keeps whatever it showed
            // before.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            Glide.with(context).load(url).override(180, 180).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>
        ) {
            // Returning here never invokes call, so the listener gets no answer at all on an
            // invalid context.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call?.onCall(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed load reports null, so the listener must accept a null Bitmap.
                        call?.onCall(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun onStartCrop(fragment: Fragment, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int) {
        // Both URIs must be non-null, since the !! operator throws NullPointerException otherwise.
        val options = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        options.setImageEngine(GlideCropImageEngine())
        // The fragment must be attached, because a null activity makes !! throw.
        options.start(fragment.activity!!, fragment, requestCode)
    }
}
