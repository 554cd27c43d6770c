/*
 * Receives picker results and appends their file paths to the view model's fulfilledWishes list. A
 * null or empty result leaves the list untouched.
 */
package lorlevan

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureResultListener(private val fragment: LorleVanEditFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            val images = result.map { media ->
                val compressPath = media?.compressPath ?: ""
                // Prefers the compressed file. For example, a blank compressPath with a realPath
                // of /a.jpg yields /a.jpg, and a media item with both paths blank is dropped by
                // the filter.
                if (compressPath.isBlank()) media?.realPath ?: "" else compressPath
            }
                .filter { !it.isBlank() }
            val viewModel = fragment.editViewModel
            val currentImages = viewModel.fulfilledWishes.value
            // The list is changed in place and then re-emitted, so subscribers receive the same
            // list object with the new paths added.
            currentImages!!.addAll(images)
            viewModel.fulfilledWishes.onNext(currentImages)
        }
    }

    override fun onCancel() {
        // Do nothing
    }
}
