/*
 * Handles picker results by appending each item's path to the view model's selected images. Each
 * item prefers its compressed path over its real path, and blank paths are dropped.
 */
package app.subscribers

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ImagePickResultCallback(private val viewModel: ImagePickViewModel) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(items: ArrayList<LocalMedia>?) {
        // A null or empty result returns early, and nothing is emitted.
        if (items == null || items.isEmpty()) {
            return
        }

        // For example, compressPath "" and realPath "/a.jpg" give "/a.jpg". An item with both
        // paths blank is filtered out.
        val imagePaths = items.map { localMedia ->
            if ((localMedia?.compressPath ?: "").isBlank())
                localMedia?.realPath ?: ""
            else
                localMedia?.compressPath ?: ""
        }.filter {
            !it.isBlank()
        }

        // The current list is appended to in place and then re-emitted, so earlier picks and any
        // duplicates stay in it.
        val newImages = viewModel.selectedImages.value.apply {
            addAll(imagePaths)
        }
        viewModel.selectedImages.onNext(newImages)
    }

    /**
     * Cancelling leaves selectedImages unchanged.
     */
    override fun onCancel() {
    }
}
