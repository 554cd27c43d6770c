package app.callbacks

import app.practice.forecast.ForecastBitmapTarget
import app.practice.forecast.ForecastDetailItemFragment
import com.bumptech.glide.Glide

/**
 * Posted to the forecast picture view: loads expContent as a bitmap into ForecastBitmapTarget,
 * which sizes the view to the image. Only kind 9 (the forecast detail) is posted.
 */
class ExpContentRunnable(val content: String, val fragment: ForecastDetailItemFragment, val kind: Int) : Runnable {
    override fun run() {
        // The fragment may be detached by the time the post runs.
        if (fragment.destroyed) {
            return
        }
        Glide.with(fragment).asBitmap().load(content).into(ForecastBitmapTarget(fragment))
    }
}
