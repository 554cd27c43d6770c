package app.sydeno.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity

/**
 * Glide target of the memory detail picture (app.galnovel.listeners.ResultConsumer kind 16): the
 * loaded bitmap is shown in the screen's picImageView.
 */
class DradeZoDetailImageTarget(private val activity: DradeZoDetailActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.binding.picImageView.setImageBitmap(resource)
    }

    /** No bitmap reference is kept here, so nothing needs releasing. */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
