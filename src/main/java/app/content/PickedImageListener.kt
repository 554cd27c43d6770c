/*
 * Appends the paths of picked images to selectedReasons, using each compressed path or, if it is
 * blank, the real path. Blank paths are dropped. The same list is mutated and re-emitted. A null
 * or empty result, or a cancel, changes nothing.
 */
package app.content

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PickedImageListener(val viewModel: FeedbackViewModel) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.takeIf { it.isNotEmpty() }?.let {
            val paths = it.map { media ->
                val path = media?.compressPath ?: ""
                if (path.isBlank()) {
                    media?.realPath ?: ""
                } else {
                    path
                }
            }
            viewModel.selectedReasons.onNext(
                viewModel.selectedReasons.value!!
                    .apply {
                        paths.filter { p -> p.isNotBlank() }.also { pArray -> addAll(pArray) }
                    }
            )
        }
    }

    override fun onCancel() {

    }

}
