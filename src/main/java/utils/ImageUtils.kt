package utils

import android.widget.ImageView

/** Image helpers of the cells. */
object ImageUtils {

    /** Loads [url] into [imageView] as it is (see [ImageLoader.load]). */
    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView) = ImageLoader.load(url, imageView)
}
