/*
 * Glide target that stores each loaded bitmap as the cover of the given AdvertViewModel, replacing
 * any earlier cover.
 */
package advert

import android.graphics.Bitmap

class AdvertCoverTarget(val viewModel: AdvertViewModel) : com.bumptech.glide.request.target.SimpleTarget<android.graphics.Bitmap>() {

    override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
        viewModel.cover = resource as Bitmap
    }

}
