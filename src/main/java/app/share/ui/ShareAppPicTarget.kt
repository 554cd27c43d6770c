package app.share.ui

import android.graphics.Bitmap
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity
import i6.f
import j6.b_2

class ShareAppPicTarget(
    val activity: ShareAppActivity
) : f() {
    override fun onResourceReady(resource: Any, transition: b_2?) {
        val bmp = resource as Bitmap

        val params = activity.binding.picImageView.layoutParams
        // Height-to-width ratio in doubles: a bitmap 1000 wide and 750 high gives 0.75, where
        // integer division would give 0.
        val k = bmp.height * 1.0 / (bmp.width * 1.0)
        params.height = ((k5.o_2.d() * 1.0 - k5.f.a(32f)) * k).toInt()
        activity.binding.picImageView.layoutParams = params

        activity.binding.picImageView.setImageBitmap(bmp)
    }
}
