package advert

import android.graphics.Bitmap

class AdvertCoverTarget(val viewModel: AdvertViewModel) : i6.f() {

    override fun onResourceReady(resource: Any, transition: j6.b_2<in Any>?) {
        // The cast assumes the image was requested as a bitmap.
        viewModel.cover = resource as Bitmap
    }

}
