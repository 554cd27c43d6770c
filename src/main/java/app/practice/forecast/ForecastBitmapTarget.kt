/*
 * Fits a loaded bitmap into the detail fragment's picture view at full screen width, keeping its
 * aspect ratio, and skips the work once the fragment's view is gone.
 */
package app.practice.forecast

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import utils.ScreenUtils

class ForecastBitmapTarget(val owner: ForecastDetailItemFragment) :
    SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (owner.destroyed) {
            return
        }
        try {
            val layoutParams = ForecastDetailItemFragment.requireBinding(owner).picImageView.layoutParams
            val rate = resource.height * 1.0 / (resource.width * 1.0)
            // A bitmap 600 wide and 300 high gives a rate of 0.5, so on a screen 1080 pixels wide
            // the view height becomes 540.
            layoutParams.height = (ScreenUtils.screenWidth() * 1.0 * rate).toInt()
            ForecastDetailItemFragment.requireBinding(owner).picImageView.layoutParams = layoutParams
            ForecastDetailItemFragment.requireBinding(owner).picImageView.setImageBitmap(resource)
        } catch (ex: Exception) {
        }
    }
}
