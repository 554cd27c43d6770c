/*
 * Picker callback for ZalbeLioReplyActivity that turns the chosen media into file paths and
 * appends them to the view model's imageUrls; an empty result or a cancel changes nothing.
 */
package app.zalbelio

import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ReplyImageResultCallback(val activity: ZalbeLioReplyActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            // prefer the compressed file, fall back to the original one
            val paths = result.map { media ->
                val compressPath = media?.compressPath ?: ""
                if (compressPath.isBlank()) {
                    media?.realPath ?: ""
                } else {
                    compressPath
                }
            }.filter { !it.isBlank() }
            val vm = activity.viewModel
            val list = vm.imageUrls.value!!
            list.addAll(paths)
            vm.imageUrls.onNext(list)
        }
    }

    override fun onCancel() {}
}
