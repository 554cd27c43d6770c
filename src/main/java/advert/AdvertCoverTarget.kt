package advert

import android.graphics.Bitmap

class AdvertCoverTarget(val viewModel: AdvertViewModel) : com.bumptech.glide.request.target.SimpleTarget() {

    override fun onResourceReady(resource: Any, transition: com.bumptech.glide.request.transition.Transition<in Any>?) {
        // The cast assumes the image was requested as a bitmap.
        viewModel.cover = resource as Bitmap
    }

}
