package app.util

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/** Saves bitmaps to the device's photo album. */
object BitmapSaver {

    /** Saves [bitmap] to the album as [format]; the saved file, or null when saving failed. */
    @JvmStatic
    fun save(bitmap: Bitmap, format: Bitmap.CompressFormat): File? = ImageUtils.save2Album(bitmap, format)
}
