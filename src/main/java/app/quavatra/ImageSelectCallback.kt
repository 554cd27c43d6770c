/*
 * Appends each picked image's file path to ImageSubmitViewModel.images. It prefers the compressed
 * file and falls back to the real path.
 */
package app.quavatra

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ImageSelectCallback(private val viewModel: ImageSubmitViewModel) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result?.isNotEmpty() == true) {
            var list = ArrayList<String>()
            result.forEach {
                // 看看有没有压缩图
                val path = if ((it?.compressPath ?: "").isBlank()) it?.realPath ?: "" else it?.compressPath ?: ""
                list.add(path)
            }
            list = ArrayList(list.filter {
                !it.isBlank()
            })
            val oldList = viewModel.images.value
            // The current list is changed in place and the same instance is re-emitted, so earlier
            // picks are kept.
            oldList.addAll(list)
            viewModel.images.onNext(oldList)
        }
    }

    override fun onCancel() {
    }
}
