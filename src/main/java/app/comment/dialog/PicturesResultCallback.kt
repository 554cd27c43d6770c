package app.comment.dialog

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Appends picker results to the comment dialog's chosen pictures. A null or empty result leaves
 * the list unchanged.
 */
class PicturesResultCallback(private val fragment: CommentDialogFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            // The compressed path is preferred; entries blank in both paths are dropped.
            val images = result.map { media ->
                val compressPath = media?.compressPath ?: ""
                if (compressPath.isBlank()) media?.realPath ?: "" else compressPath
            }
                .filter { !it.isBlank() }
            val viewModel = fragment.viewModel
            val currentImages = viewModel.choosePics.value
            currentImages!!.addAll(images)
            viewModel.choosePics.onNext(currentImages)
        }
    }

    override fun onCancel() {
        // Do nothing
    }
}
