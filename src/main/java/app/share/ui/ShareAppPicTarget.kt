/*
 * A Glide target that sizes picImageView to the loaded bitmap's aspect ratio at the screen width
 * less 32 dp, then shows the bitmap.
 */
package app.share.ui

import android.graphics.Bitmap
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShareAppPicTarget(
    val activity: ShareAppActivity
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bmp = resource

        val params = activity.binding.picImageView.layoutParams
        val k = bmp.height * 1.0 / (bmp.width * 1.0)
        // The height is that width times the height-to-width ratio: a 1000 by 1500 bitmap on a 984
        // px wide area gives 1476 px.
        params.height = ((com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 1.0 - com.blankj.utilcode.util.SizeUtils.dp2px(32f)) * k).toInt()
        activity.binding.picImageView.layoutParams = params

        activity.binding.picImageView.setImageBitmap(bmp)
    }
}
