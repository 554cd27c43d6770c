/*
 * Receives a Bitmap loaded by Glide, saves it as a PNG through BitmapSaver and shows a short
 * success toast. onLoadCleared is left empty because the target keeps no reference to the bitmap.
 */
package app.ui.selection

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.BitmapSaver
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SaveImageTarget : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        BitmapSaver.save(resource, Bitmap.CompressFormat.PNG)
        ToastUtils.showShort("保存成功")
    }

}
