package utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import res.DrawableUtils

/** Loads [url] into this image view (see [ImageLoader.load]). */
fun ImageView.load(url: String?) = ImageLoader.load(url, this)

fun ImageView.loadImage(url: String?) = ImageLoader.load(url, this)

fun ImageView.loadImage(url: String?, radius: Float) = ImageLoader.loadImage(url, this, radius)

/** Loads the url given as [res] or as [url] (callers name it either way). */
fun ImageView.set(res: String? = null, url: String? = null) = ImageLoader.load(res ?: url, this)

/** Loads [url], showing the drawable [placeholder] until it arrives. */
fun ImageView.setImageUrl(url: String?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}

/** Loads [url] centre-cropped, with corners rounded by [radius] dp. */
fun ImageView.loadRoundImage2(url: String?, radius: Float) = DrawableUtils.loadRoundImage(url, this, radius)

/** Loads [url] cropped to a circle (avatars). */
fun ImageView.setCircleImageUrl(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}
