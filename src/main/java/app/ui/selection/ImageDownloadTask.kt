/*
 * Loads the image at url as a Bitmap through Glide with the application context and hands it to
 * SaveImageTarget, which stores it.
 */
package app.ui.selection

import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication

class ImageDownloadTask(private val url: String) : () -> Unit {
    override fun invoke() {
        Glide.with(AppApplication.instance!!).asBitmap().load(url).into(SaveImageTarget())
    }

}
