/*
 * Glide bitmap target that puts the loaded image into the helper dialog's picImageView, which it
 * reaches through the dialog's binding.
 */
package app.clicklistener

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PaySuccessImageTarget(
    private val helper: VipPaySuccessHelperDialog,
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        helper.binding.picImageView.setImageBitmap(resource)
    }
}
