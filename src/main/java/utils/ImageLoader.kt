package utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import res.DrawableUtils

/** Loads images from a url into image views. */
object ImageLoader {

    /** Loads [url] into [imageView]. */
    @JvmStatic
    fun load(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Loads [url] centre-cropped, with corners rounded by [radius] dp. */
    @JvmStatic
    fun loadRound(url: String?, imageView: ImageView, radius: Float) = DrawableUtils.loadRoundImage(url, imageView, radius)

    @JvmStatic
    fun loadCorner(url: String?, imageView: ImageView, radius: Float) = loadRound(url, imageView, radius)

    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView, radius: Float) = loadRound(url, imageView, radius)
}
